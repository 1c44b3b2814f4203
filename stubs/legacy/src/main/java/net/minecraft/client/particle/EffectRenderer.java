// Stand-in for the old game and mod loader API: only the members this project calls. It keeps
// the client's newest particles (at most 4000); nothing draws them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
    private final List<EntityFX> particles = new ArrayList<EntityFX>();

    public void func_78873_a(EntityFX particle) {
        if (this.particles.size() >= 4000) {
            this.particles.remove(0);
        }
        this.particles.add(particle);
    }
}
