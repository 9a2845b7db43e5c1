// Stand-in for Ponder's SharedTextRegistrationHelper: shared texts by key.
package net.createmod.ponder.api.registration;

public interface SharedTextRegistrationHelper {
    void registerSharedText(String key, String en);
}
