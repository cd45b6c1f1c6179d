// Stand-in for Cling's device model (org.fourthline.cling, not served): a UPnP device with its
// identity and details. The type parameters are kept only for the callers' signatures.
package org.fourthline.cling.model.meta;

public abstract class Device<DI extends DeviceIdentity, D extends Device, S> {
    private final DI identity;
    private final DeviceDetails details;

    protected Device(DI identity, DeviceDetails details) {
        this.identity = identity;
        this.details = details;
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
