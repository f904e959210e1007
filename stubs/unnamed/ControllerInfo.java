// Stands in for Media3's MediaSession.ControllerInfo: who is connecting to a session.
package unnamed;

public final class ControllerInfo {
    public final String packageName;

    public ControllerInfo(String packageName) {
        this.packageName = packageName;
    }
}
