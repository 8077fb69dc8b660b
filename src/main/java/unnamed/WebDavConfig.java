/*
 * Value type for WebDAV sync settings (server URL, user name, password and last sync time), whose
 * equality, hashing and text form all cover all four fields.
 */
package unnamed;

public final class WebDavConfig {
   public final String serverUrl;
   public final String username;
   public final String password;
   public final long lastSyncTime;

   public WebDavConfig(long lastSyncTime, String serverUrl, String username, String password) {
      super();
      this.lastSyncTime = lastSyncTime;
      // Null strings fail here with a NullPointerException.
      serverUrl.getClass();
      username.getClass();
      password.getClass();
      this.serverUrl = serverUrl;
      this.username = username;
      this.password = password;
   }

   public final boolean isConfigured() {
      // The password is not checked, so a non-blank URL and user name count as configured even
      // with an empty password.
      return !StringUtils.isBlank(this.serverUrl) && !StringUtils.isBlank(this.username);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof WebDavConfig)) {
         return false;
      } else {
         WebDavConfig other = (WebDavConfig) o;
         if (!EqualityUtils.areEqual(this.serverUrl, other.serverUrl)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.username, other.username)) {
            return false;
         } else {
            return !EqualityUtils.areEqual(this.password, other.password) ? false : this.lastSyncTime == other.lastSyncTime;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines serverUrl, username and password in that order with multiplier 31, then adds the
      // hash of lastSyncTime, covering the same fields equals compares.
      int v = this.serverUrl.hashCode() * 31;
      v = MiscHelpers.mixHash(this.username, v, 31);
      v = MiscHelpers.mixHash(this.password, v, 31);
      return v + Long.hashCode(this.lastSyncTime);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("WebDavConfig(serverUrl=");
      sb.append(this.serverUrl);
      sb.append(", username=");
      sb.append(this.username);
      sb.append(", password=");
      sb.append(this.password);
      sb.append(", lastSyncTime=");
      sb.append(this.lastSyncTime);
      sb.append(")");
      return sb.toString();
   }
}
