/*
 * An immutable message from a companion speaker, carrying a lookup key, display text, priority,
 * duration and creation tick.
 */
package com.ralnonia.legends.superheroes.client.systems.companion;

public record CompanionMessage(CompanionSpeaker speaker,
                               String key,
                               String text,
                               int priority,
                               int durationTicks,
                               int createdTick) {
}
