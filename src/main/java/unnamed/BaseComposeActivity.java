package unnamed;

/**
 * Another name for BaseActivity: the compose activities' base. It extends BaseActivity,
 * which holds the behaviour.
 */
public class BaseComposeActivity extends BaseActivity {
}
