// Stands in for the app's back-end hosts under Robolectric: points HostAddress at the stand-in server before any application starts.
package standin;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before it builds each test's application (registered in
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin), so the setting that
 * HostAddress reads is there before any code of the app runs, whether or not the test starts the
 * stand-in server: a test that forgets to start it gets refused connections, never the real hosts.
 */
public class HostSetting implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        StandInServer.chooseHost();
    }
}
