// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/** The player's model: the humanoid parts with the outer skin layer over each, wide or slim arms. */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /** leftSleeve */
    public final ModelPart f_103374_;
    /** rightSleeve */
    public final ModelPart f_103375_;
    /** leftPants */
    public final ModelPart f_103376_;
    /** rightPants */
    public final ModelPart f_103377_;
    /** jacket */
    public final ModelPart f_103378_;
    /** slim */
    private final boolean f_103380_;

    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
        this.f_103380_ = slim;
        this.f_103374_ = root.m_171324_("left_sleeve");
        this.f_103375_ = root.m_171324_("right_sleeve");
        this.f_103376_ = root.m_171324_("left_pants");
        this.f_103377_ = root.m_171324_("right_pants");
        this.f_103378_ = root.m_171324_("jacket");
    }

    /** getRandomModelPart: one of the body parts, picked by the random source */
    public ModelPart m_233438_(net.minecraft.util.RandomSource random) {
        ModelPart[] parts = {f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_, f_103378_, f_103374_, f_103375_, f_103376_, f_103377_};
        return parts[random.m_188503_(parts.length)];
    }
}
