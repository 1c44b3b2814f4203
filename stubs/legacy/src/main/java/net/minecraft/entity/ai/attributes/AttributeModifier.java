// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** Operation 0 adds the amount, 1 adds base times amount, 2 multiplies by one plus amount. */
public class AttributeModifier {
    private final UUID id;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID getModifierId() {
        return this.id;
    }

    public double getAmount() {
        return this.amount;
    }

    public int getOperation() {
        return this.operation;
    }

    public AttributeModifier func_111168_a(boolean saved) {
        return this;
    }
}
