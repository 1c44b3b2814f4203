package com.ralnonia.legends.management.properties;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Registry of entries by name and by numeric id. Entries added without an id get the lowest id
 * not yet taken. Iterating goes through the entries in id order, so two sides that registered the
 * same entries in the same way walk them in the same order.
 */
public class LegendsRegistryArith<T extends LegendsDataRegistry<?>> implements Iterable<T> {
    private final String domain;
    private final T defaultObject;
    private final Map<String, T> byName = new LinkedHashMap<String, T>();
    private final Map<T, String> names = new LinkedHashMap<T, String>();
    private final TreeMap<Integer, T> byId = new TreeMap<Integer, T>();
    private final Map<T, Integer> ids = new LinkedHashMap<T, Integer>();

    /** defaultObject is what a lookup of an unknown name or id gives. */
    public LegendsRegistryArith(String domain, T defaultObject) {
        this.domain = domain;
        this.defaultObject = defaultObject;
    }

    public void addObject(int id, String name, T object) {
        if (this.byName.containsKey(name)) {
            throw new IllegalArgumentException("Name " + name + " is already registered in " + this.domain);
        }
        if (this.byId.containsKey(id)) {
            throw new IllegalArgumentException("Id " + id + " is already registered in " + this.domain);
        }
        this.byName.put(name, object);
        this.names.put(object, name);
        this.byId.put(id, object);
        this.ids.put(object, id);
        object.delegate.setName(this.domain + ":" + name);
    }

    public void putObject(String name, T object) {
        int id = 0;
        while (this.byId.containsKey(id)) {
            id++;
        }
        addObject(id, name, object);
    }

    public T getObject(String name) {
        T object = this.byName.get(name);
        return object != null ? object : this.defaultObject;
    }

    public T getObjectById(int id) {
        T object = this.byId.get(id);
        return object != null ? object : this.defaultObject;
    }

    public String getNameForObject(T object) {
        return this.names.get(object);
    }

    /** The entry's id, or -1 when it is not registered. */
    public int getIDForObject(T object) {
        Integer id = this.ids.get(object);
        return id != null ? id : -1;
    }

    /** The registered names. */
    public Set<String> func_148742_b() {
        return this.byName.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        return this.byId.values().iterator();
    }
}
