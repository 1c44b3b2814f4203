// Stand-in for the old game's client: the death screen, opened while the client's player is dead.
package net.minecraft.client.gui;

/** The death screen: its Respawn button asks the server for a new player and closes the screen. */
public class GuiGameOver extends GuiScreen {
    private GuiButton respawn;

    @Override
    public void func_73866_w_() {
        this.respawn = new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 72, "deathScreen.respawn");
        this.field_146292_n.add(this.respawn);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            this.field_146297_k.field_71439_g.respawnPlayer();
            this.field_146297_k.func_147108_a(null);
        }
    }

    /** Stand-in loader: clicks the Respawn button (the console line `respawn`). */
    public void clickRespawn() {
        this.func_146284_a(this.respawn);
    }
}
