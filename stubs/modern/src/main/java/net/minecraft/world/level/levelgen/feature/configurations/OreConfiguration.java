// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/** An ore vein: which blocks become which ore, and how big a vein is. */
public class OreConfiguration implements FeatureConfiguration {
    public OreConfiguration(List<TargetBlockState> targetStates, int size) {
    }

    /** target */
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    /** One replacement: blocks matching the rule become the state. */
    public static class TargetBlockState {
        TargetBlockState(RuleTest target, BlockState state) {
        }
    }
}
