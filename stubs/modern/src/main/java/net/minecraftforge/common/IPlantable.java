// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common;

/** Something that grows on a block, which the block may or may not hold up. */
public interface IPlantable {
}
