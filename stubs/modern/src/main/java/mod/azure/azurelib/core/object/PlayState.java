// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.object;

/** What an animation state handler asks of its controller: keep playing or stop. */
public enum PlayState {
    CONTINUE,
    STOP
}
