// Stand-in for the Jade mod's interface: only the members this project calls.
package snownee.jade.api;

/** A Jade plugin: it registers its providers when Jade starts. */
public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {
    }
}
