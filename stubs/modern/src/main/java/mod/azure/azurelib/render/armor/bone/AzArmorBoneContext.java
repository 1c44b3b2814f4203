// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor.bone;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;
import net.minecraft.world.entity.EquipmentSlot;

/** The body-part bones of the armour model being drawn, and which of them the worn slot shows. */
public class AzArmorBoneContext {
    public AzBone head;
    public AzBone body;
    public AzBone rightArm;
    public AzBone leftArm;
    public AzBone rightLeg;
    public AzBone leftLeg;
    public AzBone rightBoot;
    public AzBone leftBoot;
    public AzBone waist;

    /** Looks the body-part bones up in the model. */
    public void grabRelevantBones(AzBakedModel model, AzArmorBoneProvider boneProvider) {
        this.head = boneProvider.getHeadBone(model);
        this.body = boneProvider.getBodyBone(model);
        this.rightArm = boneProvider.getRightArmBone(model);
        this.leftArm = boneProvider.getLeftArmBone(model);
        this.rightLeg = boneProvider.getRightLegBone(model);
        this.leftLeg = boneProvider.getLeftLegBone(model);
        this.rightBoot = boneProvider.getRightBootBone(model);
        this.leftBoot = boneProvider.getLeftBootBone(model);
        this.waist = boneProvider.getWaistBone(model);
    }

    /** Shows only the bones of the slot the piece is worn in. */
    public void applyBoneVisibilityBySlot(EquipmentSlot slot) {
        setHidden(this.head, slot != EquipmentSlot.HEAD);
        setHidden(this.body, slot != EquipmentSlot.CHEST);
        setHidden(this.rightArm, slot != EquipmentSlot.CHEST);
        setHidden(this.leftArm, slot != EquipmentSlot.CHEST);
        setHidden(this.waist, slot != EquipmentSlot.LEGS);
        setHidden(this.rightLeg, slot != EquipmentSlot.LEGS);
        setHidden(this.leftLeg, slot != EquipmentSlot.LEGS);
        setHidden(this.rightBoot, slot != EquipmentSlot.FEET);
        setHidden(this.leftBoot, slot != EquipmentSlot.FEET);
    }

    private static void setHidden(AzBone bone, boolean hidden) {
        if (bone != null) {
            bone.setHidden(hidden);
        }
    }
}
