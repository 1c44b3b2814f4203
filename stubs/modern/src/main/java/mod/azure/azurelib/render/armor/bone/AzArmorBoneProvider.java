// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.armor.bone;

import mod.azure.azurelib.model.AzBakedModel;
import mod.azure.azurelib.model.AzBone;

/** Names which bones of an armour model stand for which body parts; null where a model has none. */
public interface AzArmorBoneProvider {
    AzBone getHeadBone(AzBakedModel model);

    AzBone getBodyBone(AzBakedModel model);

    AzBone getRightArmBone(AzBakedModel model);

    AzBone getLeftArmBone(AzBakedModel model);

    AzBone getRightLegBone(AzBakedModel model);

    AzBone getLeftLegBone(AzBakedModel model);

    AzBone getRightBootBone(AzBakedModel model);

    AzBone getLeftBootBone(AzBakedModel model);

    AzBone getWaistBone(AzBakedModel model);
}
