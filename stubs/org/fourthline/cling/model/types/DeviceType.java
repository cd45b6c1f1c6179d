// Stand-in for Cling's device model (org.fourthline.cling, not served): the kind of a device,
// e.g. "MediaRenderer" or "MediaServer"; a search for a type finds only devices of that type.
package org.fourthline.cling.model.types;

public class DeviceType {
    private final String type;

    public DeviceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceType && type.equals(((DeviceType) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
