// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/** Tells generators which files exist already (in the mod's resources or made in this run). */
public class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    private static String key(ResourceLocation loc, PackType type, String suffix, String prefix) {
        return type.getDirectory() + "/" + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
    }

    /** Whether the file exists: made in this run, or found among the program's resources. */
    public boolean exists(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) {
        String key = key(loc, type, pathSuffix, pathPrefix);
        return this.generated.contains(key) || ExistingFileHelper.class.getClassLoader().getResource(key) != null;
    }

    /** Notes a file made in this run, so later generators find it. */
    public void trackGenerated(ResourceLocation loc, PackType type, String pathSuffix, String pathPrefix) {
        this.generated.add(key(loc, type, pathSuffix, pathPrefix));
    }
}
