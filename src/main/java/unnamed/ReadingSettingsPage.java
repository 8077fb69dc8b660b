/*
 * Builds the reader's settings page as a lazy list. On each invoke it assembles six titled
 * sections of toggle and selector options from the current ReaderSettings. It then registers one
 * list item per section, with a content lambda that draws the section using the colors, the
 * keep-screen-on flag, the action and the state held here. Changes go out through
 * onSettingsChange, which every toggle callback carries.
 */
package unnamed;

import java.util.List;

public final class ReadingSettingsPage implements Action1 {
    public final ReaderSettings settings;
    /**
     * Shared by every SettingToggleCallback built in invoke; each callback pairs it with the
     * settings and its own code.
     */
    public final Action1 onSettingsChange;
    public final boolean keepScreenOn;
    /**
     * The four packed colors, like keepScreenOn, action and state, are only passed through to
     * ReadingSettingsContent.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long backgroundColor;
    public final Action action;
    public final ObservableState state;

    public ReadingSettingsPage(ReaderSettings readerSettings, Action1 onSettingsChange, boolean keepScreenOn, long primaryColor, long secondaryColor, long tertiaryColor, long backgroundColor, Action action, ObservableState state) {
        this.settings = readerSettings;
        this.onSettingsChange = onSettingsChange;
        this.keepScreenOn = keepScreenOn;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.backgroundColor = backgroundColor;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope layoutScope = (LayoutScope) obj;
        // Rebuilt on every invoke, so the options show the values in settings at that time. Each
        // of the 18 toggles gets a SettingToggleCallback with a distinct code from 0 to 17, while
        // the selectors carry a PickerType instead. The bio-reading selector uses a different
        // argument order: a subtitle, then true, then its value and picker type.
        final List sections = CollectionUtils2.listOf(new MoreSection(StringResources.get("外观"), CollectionUtils2.listOf(new SelectorOption(StringResources.get("标题自定义"), null, this.settings.topLeftTitle, PickerType.TopLeftTitle, 6), new SelectorOption(StringResources.get("标题位置"), null, this.settings.titlePosition, PickerType.TitlePosition, 6), new SelectorOption(StringResources.get("进度自定义"), null, this.settings.progressTitle, PickerType.ProgressTitle, 6), new ToggleOption(StringResources.get("显示状态栏"), null, this.settings.showStatusBar, new SettingToggleCallback(this.onSettingsChange, this.settings, 12), 6), new ToggleOption(StringResources.get("显示电池和时间"), null, this.settings.showBatteryAndTime, new SettingToggleCallback(this.onSettingsChange, this.settings, 3), 6), new SelectorOption(StringResources.get("底部横条"), null, this.settings.homeBar, PickerType.HomeBar, 6), new ToggleOption(StringResources.get("进入展示上下菜单"), null, this.settings.showMenusOnEnter, new SettingToggleCallback(this.onSettingsChange, this.settings, 4), 6), new ToggleOption(StringResources.get("沉浸阅读"), null, this.settings.immersiveReading, new SettingToggleCallback(this.onSettingsChange, this.settings, 5), 2))), new MoreSection(StringResources.get("菜单"), CollectionUtils2.listOf(new ToggleOption(StringResources.get("听书按钮"), null, this.settings.showListenButton, new SettingToggleCallback(this.onSettingsChange, this.settings, 6), 6), new ToggleOption(StringResources.get("笔记"), null, this.settings.showNotesButton, new SettingToggleCallback(this.onSettingsChange, this.settings, 7), 6))), new MoreSection(StringResources.get("效率"), CollectionUtils2.listOf(new SelectorOption(StringResources.get("仿生阅读"), StringResources.get("高亮部分句子/单词"), true, this.settings.bioReading, PickerType.BioReading), new SelectorOption(StringResources.get("简/繁体"), StringResources.get("建议选择默认，简体需转换再选择开启"), this.settings.chineseScript, PickerType.Simplified, 4))), new MoreSection(StringResources.get("笔记"), CollectionUtils2.listOf(new ToggleOption(StringResources.get("按压震动"), null, this.settings.pressVibration, new SettingToggleCallback(this.onSettingsChange, this.settings, 8), 6), new ToggleOption(StringResources.get("长按菜单功能"), StringResources.get("关闭后，长按文字不再弹出"), this.settings.longPressMenu, new SettingToggleCallback(this.onSettingsChange, this.settings, 9), 4), new ToggleOption(StringResources.get("替换文字，同步源文件"), StringResources.get("关闭后，仅替换缓存文件"), this.settings.syncReplaceToSource, new SettingToggleCallback(this.onSettingsChange, this.settings, 10), 4))), new MoreSection(StringResources.get("翻页"), CollectionUtils2.listOf(new ToggleOption(StringResources.get("单手模式"), null, this.settings.oneHandedMode, new SettingToggleCallback(this.onSettingsChange, this.settings, 11), 6), new ToggleOption(StringResources.get("滚动模式顶部显示"), StringResources.get("开启后，滚动翻页范围为全屏"), this.settings.scrollModeShowTop, new SettingToggleCallback(this.onSettingsChange, this.settings, 13), 4), new ToggleOption(StringResources.get("禁止点击翻页"), null, this.settings.disableTapPageTurn, new SettingToggleCallback(this.onSettingsChange, this.settings, 14), 6), new ToggleOption(StringResources.get("音量键翻页"), null, this.settings.volumeKeyPageTurn, new SettingToggleCallback(this.onSettingsChange, this.settings, 15), 6))), new MoreSection(StringResources.get("交互"), CollectionUtils2.listOf(new SelectorOption(StringResources.get("屏幕锁定（iPhone）"), null, this.settings.screenLock, PickerType.ScreenLock, 6), new ToggleOption(StringResources.get("下拉添加书签"), null, this.settings.pullDownAddBookmark, new SettingToggleCallback(this.onSettingsChange, this.settings, 16), 6), new ToggleOption(StringResources.get("上拉退出阅读"), null, this.settings.pullUpExitReading, new SettingToggleCallback(this.onSettingsChange, this.settings, 17), 6), new ToggleOption(StringResources.get("左滑退出阅读"), null, this.settings.swipeLeftExitReading, new SettingToggleCallback(this.onSettingsChange, this.settings, 0), 6), new ToggleOption(StringResources.get("阅读时禁止熄屏"), null, this.settings.preventScreenOff, new SettingToggleCallback(this.onSettingsChange, this.settings, 1), 6), new ToggleOption(StringResources.get("亮度与设备同步"), null, this.settings.syncBrightness, new SettingToggleCallback(this.onSettingsChange, this.settings, 2), 6))));
        // The item count, the ListItemGetter and the content lambda all receive the same sections
        // list, and the second argument is null.
        layoutScope.items(sections.size(), null, new ListItemGetter(25, sections), new ComposableLambda3(802480018, true, new ReadingSettingsContent(sections, this.keepScreenOn, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.backgroundColor, this.action, this.state)));
        return UnitValue.INSTANCE;
    }
}
