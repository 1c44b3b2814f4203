/*
 * Keeps registered morphs in a static list filled by createMorph and searched by name. The list is
 * shared by all MorphManager instances, while the initialized flag belongs to each instance.
 */
package com.ralnonia.legends.morph;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public class MorphManager {
	
	private static List<Morph> morphs = Lists.newArrayList();  
	private boolean initialized;
	
	public void createMorph(Morph morph) {  
		Preconditions.checkState(!initialized, "Attempted to register morph (" + morph.getDisplayName() + ") after startup!");
		Preconditions.checkNotNull(morph,  "morph");
		morphs.add(morph);
	}
	
	public static List<Morph> getAllMorphs() {
		return morphs;
	}
	
	/**
	 * Linear scan: the first matching name wins, so a duplicate name shadows later entries; no
	 * match gives null.
	 */
	public static Morph getMorphFromName(String name) {
		for(Morph morph : getAllMorphs()) {
			if(morph.getName().equals(name)) {
				return morph;
			}
		}
		return null;
	}
}
