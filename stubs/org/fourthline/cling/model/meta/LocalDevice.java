// Stand-in for Cling's device model (org.fourthline.cling, not served): a device this app hosts
// itself (the media server), handed to DLNACastManager.addMediaServer/removeMediaServer.
package org.fourthline.cling.model.meta;

public class LocalDevice {
}
