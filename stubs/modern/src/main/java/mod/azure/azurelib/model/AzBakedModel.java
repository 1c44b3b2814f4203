// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** A loaded model: its top bones and every bone by name. */
public class AzBakedModel {
    private static final AzBakedModel DEFAULT = new AzBakedModel(List.of());

    private final List<AzBone> topLevelBones;
    private final Map<String, AzBone> bonesByName = new LinkedHashMap<>();

    public AzBakedModel(List<AzBone> topLevelBones) {
        this.topLevelBones = topLevelBones;
        for (AzBone bone : topLevelBones) {
            index(bone);
        }
    }

    private void index(AzBone bone) {
        this.bonesByName.put(bone.getName(), bone);
        for (AzBone child : bone.getChildBones()) {
            index(child);
        }
    }

    public static AzBakedModel getDefault() {
        return DEFAULT;
    }

    public List<AzBone> getTopLevelBones() {
        return this.topLevelBones;
    }

    public Map<String, AzBone> getBonesByName() {
        return Collections.unmodifiableMap(this.bonesByName);
    }

    public AzBone getBoneOrNull(String name) {
        return this.bonesByName.get(name);
    }

    public Optional<AzBone> getBone(String name) {
        return Optional.ofNullable(this.bonesByName.get(name));
    }
}
