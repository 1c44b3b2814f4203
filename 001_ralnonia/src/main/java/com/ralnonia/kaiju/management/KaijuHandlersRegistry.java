package com.ralnonia.kaiju.management;

import com.ralnonia.kaiju.handlers.KaijuCommonEventHandler;
import com.ralnonia.kaiju.handlers.KiryuEventHandler;
import com.ralnonia.legends.handlers.LegendsHandlersRegistry;

/**
 * Registers the Kaiju common handlers at startup, on both buses as the Legends handlers are.
 */
public class KaijuHandlersRegistry {

    public static void mainRegistry() {
        LegendsHandlersRegistry.registerEventHandler(new KaijuCommonEventHandler());
        LegendsHandlersRegistry.registerEventHandler(new KiryuEventHandler());
    }
}
