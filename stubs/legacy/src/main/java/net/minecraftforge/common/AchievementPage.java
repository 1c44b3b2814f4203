// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Achievement;

/** A named page of achievements on the achievements screen. */
public class AchievementPage {
    private static final List<AchievementPage> pages = new ArrayList<>();
    private final String name;
    private final List<Achievement> achievements = new ArrayList<>();

    public AchievementPage(String name, Achievement... achievements) {
        this.name = name;
        this.achievements.addAll(List.of(achievements));
    }

    public String getName() {
        return name;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public static void registerAchievementPage(AchievementPage page) {
        pages.add(page);
    }
}
