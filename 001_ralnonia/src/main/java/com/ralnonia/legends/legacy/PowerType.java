/*
 * Names the kinds a legacy power can have, as eleven enum constants.
 */
package com.ralnonia.legends.legacy;

public enum PowerType {
    passive,
    assignable,
    special,
    defaultAbility,
    defaultPassiveAbility,
    stagger,
    customizable,
    classAbility,
    classLearned,
    specialization,
    modifier;

}
