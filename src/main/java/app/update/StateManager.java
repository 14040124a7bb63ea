/*
 * Fetches a remote XML state document over HTTP and applies it. It notifies the registered
 * UpdateCallback when a forced update names a newer version than the app's, and stores the ad flag
 * in the game settings. One lazily created instance reuses a single GET request:
 * requestUpdateCheck sends it, and libGDX calls back into handleHttpResponse, failed or cancelled.
 * dispose resets the counter and drops the singleton, so the next getInstance starts fresh.
 */
package app.update;

import app.game.UpgradeGame;
import app.helper.CodeHelpers;

import app.graphics.TextureUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.XmlReader;

public class StateManager implements Net.HttpResponseListener, Disposable {

    private UpdateCallback listener = null;

    private Net.HttpRequest request = null;

    private int retryCount = 0;

    private static StateManager instance;

    @Override
    public void handleHttpResponse(Net.HttpResponse response) {

        // Non-200 replies return without parsing or counting, so they do not use up one of the
        // three allowed checks.
        if (response.getStatus().getStatusCode() != HttpStatus.SC_OK) {
            return;
        }

        String s = response.getResultAsString();

        UpdateInfo info = new UpdateInfo();
        XmlReader xmlReader = new XmlReader();
        XmlReader.Element element = xmlReader.parse(s);
        info.setVersion(element.getChildByName("Version").getText());
        info.setForceUpdate(element.getChildByName("ForceUpdate").getText());
        info.setAdmob(element.getChildByName("Admob").getText());

        // The version comparison runs only when a callback is set and ForceUpdate parsed true; the
        // ad setting below is applied either way.
        if (listener != null && info.isForceUpdate()) {
            s = UpgradeGame.getSettings().getVersion();
            Gdx.app.log("StateManager", CodeHelpers.concat("App Version : ", s));
            // Compared part by part, so "1.10" is newer than "1.9" and "1.1" equals "1.1.0".
            if (compareVersions(s, info.getVersion()) < 0) {
                listener.onUpdateRequired();
            }
        }

        TextureUtils.log("StateManager", "showAds : %s", info.isAdmob() ? "show" : "hide");
        UpgradeGame.getSettings().setShowAds(info.isAdmob());

        // Counts only received 200 replies that were parsed; requestUpdateCheck stops sending once
        // three have arrived.
        retryCount++;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Missing trailing parts count as 0, and each part must parse as an int or parseInt
            // throws NumberFormatException. For 2.0 against 1.9.9, the first parts give 2 versus
            // 1, so the result is positive.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public StateManager() {
        request = new Net.HttpRequest(Net.HttpMethods.GET);
    }

    public static StateManager getInstance() {
        if (instance == null) {
            instance = new StateManager();
        }
        return instance;
    }

    public void requestUpdateCheck(UpdateCallback listener) {
        // The callback is replaced before the count check, so even a call that sends nothing
        // changes who gets notified.
        this.listener = listener;

        if (retryCount >= 3) {
            return;
        }

        request.setUrl("http://app-state.example/app/koreanbasic/state.xml");
        Gdx.net.sendHttpRequest(request, this);
    }

    @Override
    public void failed(Throwable t) {
        String status = t.toString();
        // Failures are only logged and do not count toward the three checks.
        Gdx.app.log("StateManager", status);
    }

    @Override
    public void cancelled() {
        Gdx.app.log("StateManager", "State cancelled!!");
    }

    @Override
    public void dispose() {
        retryCount = 0;
        request = null;
        listener = null;
        instance = null;
    }
}
