package com.ralnonia.legends.utils.bus;

import java.util.Collections;
import java.util.List;

/**
 * Holds the supporter (pledge) list that BusHandler checks players against. The list reaches no
 * server and holds no one.
 */
public class BusThread implements Runnable {

    private static final List<String> LIST = Collections.emptyList();

    public static List<String> getList() {
        return LIST;
    }

    @Override
    public void run() {
    }
}
