// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.material;

/** The fluid in a block, or none. */
public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    /** getType */
    public Fluid m_76152_() {
        return this.fluid;
    }

    /** isEmpty */
    public boolean m_76178_() {
        return this.fluid == null;
    }

    /** isSource: only source fluids are kept here */
    public boolean m_76170_() {
        return this.fluid != null;
    }

    /** is: whether the fluid is in the tag; tags are filled from data, of which none is loaded here */
    public boolean m_205070_(net.minecraft.tags.TagKey<Fluid> tag) {
        return false;
    }

    /** createLegacyBlock: the block of this fluid; without a fluid, air */
    public net.minecraft.world.level.block.state.BlockState m_76188_() {
        return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
    }
}
