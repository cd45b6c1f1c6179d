// Stand-in for Cling's device model (org.fourthline.cling, not served): a unique device name.
package org.fourthline.cling.model.types;

import java.util.UUID;

public class UDN {
    private final String identifierString;

    public UDN(UUID uuid) {
        identifierString = uuid.toString();
    }

    public String getIdentifierString() {
        return identifierString;
    }
}
