/*
 * Records who a session call came from. equals treats the listener as the identity when either
 * side has one and compares the callers otherwise. toString prints the caller's package text and
 * uid.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Caller details: peer, pid, uid, optional listener and root hints. The trusted flag is not
 * stored.
 */
public final class CallerInfo {

  public final SessionPeer a;
  public final int b;
  public final int c;
  public final RemoteEventListener d;
  public final Bundle e;

  public CallerInfo(
      SessionPeer caller,
      int pid,
      int uid,
      boolean trusted,
      RemoteEventListener connectionHint,
      Bundle rootHints) {
    // pid, uid and rootHints take no part in equality.
    this.a = caller;
    this.b = pid;
    this.c = uid;
    this.d = connectionHint;
    this.e = rootHints;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity is the listener when either side has one; only when both lack one are the callers
    // compared.
    if (!(obj instanceof CallerInfo)) {
      // The type check comes first, so a null argument returns false.
      return false;
    }
    if (this == obj) {
      return true;
    }
    CallerInfo other = (CallerInfo) obj;
    RemoteEventListener otherHint = other.d;
    RemoteEventListener hint = this.d;
    // Without listeners on either side, compare the callers instead
    if (hint == null && otherHint == null) {
      return this.a.equals(other.a);
    }
    // Example: when one side has a listener and the other has none, the listener is compared with
    // null and they are unequal, even for the same caller.
    return Objects.equals(hint, otherHint);
  }

  @Override
  public final int hashCode() {
    // Hashes both fields, so equal objects whose listeners are both null hash the same only if
    // their callers do.
    return Objects.hash(d, a);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ControllerInfo {pkg=");
    SessionPeer caller = this.a;
    // The caller's key holds package name, pid and uid as its text, index and length.
    return StringHelpers.appendAndClose(builder.append(caller.delegate.text).append(", uid="), caller.delegate.length, "}");
  }
}
