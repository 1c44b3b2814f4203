// Stand-in for the brigadier library's class: only the members this project calls.
package com.mojang.brigadier.suggestion;

import java.util.List;

/** The texts offered to complete an argument. */
public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) {
        this.list = List.copyOf(list);
    }

    public List<String> getList() {
        return this.list;
    }
}
