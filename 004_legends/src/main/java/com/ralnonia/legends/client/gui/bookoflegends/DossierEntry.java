/*
 * Builds the ordered key/value rows of a suit's dossier: a Tier row first, then the suit's dossier
 * pages, then a pass that matches each WeaknessAbility from WeaknessManager to the rows under a
 * Weaknesses header so each appears once.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.weakness.WeaknessAbility;
import com.ralnonia.legends.weakness.WeaknessManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public record DossierEntry(Object key, Object value) {
    public static List<DossierEntry> entries(LegendsSuit suit, @Nullable MasteryData mastery) {
        List<DossierEntry> result = new ArrayList<>();
        result.add(new DossierEntry("Tier", suit.getTier()));
        // Pages 1 through the declared size, at least 1, are always read, and up to 8 more follow
        // until the first empty one; declared 3 reads pages 1-3, then stops at the first empty
        // page among 4-11.
        int declared = Math.max(1, suit.getDossierSize());

        for (int page = 1; page <= declared + 8; page++) {
            var contents = mastery == null ? suit.getDossierContents(page)
                    : suit.getDossierContents(page, mastery);
            // The declared dossier size is a floor, not a cap: later pages are read until one is empty.
            if (page > declared && contents.isEmpty()) break;
            result.addAll(contents);
        }

        List<WeaknessAbility> missing = new ArrayList<>(WeaknessManager.getWeaknesses(suit));
        boolean inWeaknesses = false;
        for (int i = 0; i < result.size(); i++) {
            DossierEntry entry = result.get(i);
            // A "-" key continues the current section, so continuation rows stay under Weaknesses
            // while any other key ends it.
            if (!"-".equals(entry.key())) inWeaknesses = "Weaknesses".equals(entry.key());
            if (entry.value() instanceof WeaknessAbility declaredWeakness) {
                missing.remove(declaredWeakness);
            }
            if (!inWeaknesses || !(entry.value() instanceof String label)) continue;
            // Labels map to an ID suffix case-insensitively, e.g. "Cold" gives freezing_weakness
            // and is replaced by the first still-missing entry whose ID ends in
            // ":freezing_weakness".
            String suffix = switch (label.toLowerCase(Locale.ROOT)) {
                case "sonic", "sonics", "sound" -> "sonic_weakness";
                case "fire" -> "fire_weakness";
                case "ice", "freezing", "cold" -> "freezing_weakness";
                case "lightning", "electricity", "shock" -> "shock_weakness";
                case "psychic", "psychic attacks" -> "psychic_weakness";
                case "emp" -> "emp_weakness";
                case "kryptonite" -> "kryptonite_weakness";
                default -> "";
            };
            // Iterates a copy because the match is removed from missing inside the loop.
            for (WeaknessAbility weakness : List.copyOf(missing)) {
                if (weakness.getAbilityID().endsWith(":" + suffix)) {
                    result.set(i, new DossierEntry(entry.key(), weakness));
                    missing.remove(weakness);
                    break;
                }
            }
        }
        if (!missing.isEmpty()) {
            int insertion = -1;
            for (int i = 0; i < result.size(); i++) {
                // Leftovers go after the last Weaknesses header and past its "-" rows; with no
                // header, one with an empty value is appended and they follow it.
                if ("Weaknesses".equals(result.get(i).key())) insertion = i + 1;
            }
            if (insertion < 0) {
                result.add(new DossierEntry("Weaknesses", ""));
                insertion = result.size();
            } else {
                while (insertion < result.size() && "-".equals(result.get(insertion).key())) insertion++;
            }
            for (WeaknessAbility weakness : missing) {
                result.add(insertion++, new DossierEntry("-", weakness));
            }
        }
        return result;
    }
}
