// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.gui.overlay;

/** The in-game HUD that draws the registered overlays in order. */
public class ForgeGui {
    /** How high the overlays on the left and right of the hotbar already reach. */
    public int leftHeight = 39;
    public int rightHeight = 39;

    /** Health, hunger and the like show for a player who can be hurt: not in creative or spectator. */
    public boolean shouldDrawSurvivalElements() {
        net.minecraft.client.player.LocalPlayer player = net.minecraft.client.Minecraft.m_91087_().f_91074_;
        return player != null && !player.m_7500_() && !player.m_5833_();
    }

    /** Sets the drawing state for an overlay; nothing is drawn here. */
    public void setupOverlayRenderState(boolean blend, boolean depthTest) {
    }
}
