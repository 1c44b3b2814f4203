// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.dispatch;

/** Which side an animation command is sent from. */
public enum AzDispatchSide {
    CLIENT,
    SERVER
}
