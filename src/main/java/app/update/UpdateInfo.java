/*
 * Holds one parsed state reply: the version string, plus force-update and ad flags converted from
 * text.
 */
package app.update;

/**
 *  앱 업데이트 정보
 */

public class UpdateInfo {

    private String version = null;
    private boolean forceUpdate = false;
    private boolean admob = false;

    public void setForceUpdate(String forceUpdate) {
        // Only the exact, case-sensitive strings show or true give true; anything else, such as
        // TRUE or yes, gives false.
        this.forceUpdate = (forceUpdate.equals("show") || forceUpdate.equals("true"));
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getVersion() {
        return version;
    }

    public void setAdmob(String admob) {
        this.admob = (admob.equals("show") || admob.equals("true"));
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isAdmob() {
        return admob;
    }
}
