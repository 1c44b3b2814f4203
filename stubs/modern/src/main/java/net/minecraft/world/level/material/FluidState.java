// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.material;

/** The fluid in a block, or none. */
public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public Fluid getType() {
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

    /** getHeight: how high the fluid stands in its block; full under more of the same fluid, else a source's 8/9 */
    public float m_76155_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) {
        if (this.fluid == null) {
            return 0.0F;
        }
        return level.m_6425_(pos.m_7494_()).getType() == this.fluid ? 1.0F : 8.0F / 9.0F;
    }
}
