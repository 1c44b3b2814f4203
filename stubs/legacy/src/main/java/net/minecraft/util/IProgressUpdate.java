// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

public interface IProgressUpdate {
}
