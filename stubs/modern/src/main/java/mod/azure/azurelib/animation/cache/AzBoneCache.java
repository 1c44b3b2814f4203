// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.cache;

import mod.azure.azurelib.model.AzBakedModel;

/** The bones of the model an animator currently drives. */
public class AzBoneCache {
    private AzBakedModel bakedModel = AzBakedModel.getDefault();

    public AzBakedModel getBakedModel() {
        return this.bakedModel;
    }

    public void setBakedModel(AzBakedModel bakedModel) {
        this.bakedModel = bakedModel;
    }

    public void setActiveModel(AzBakedModel model) {
        setBakedModel(model);
    }
}
