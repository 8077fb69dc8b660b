/*
 * Holds a single final reference to a MediaSessionService supplied at construction, with no other
 * behaviour.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

public final class MediaSessionServiceHolder {

  public final MediaSessionService service;

  public MediaSessionServiceHolder(MediaSessionService service) {
    this.service = service;
  }
}
