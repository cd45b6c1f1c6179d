// Stand-in for Cling's device model (org.fourthline.cling, not served): the kind of device a search
// looks for. The app always searches with null (any type), so it holds nothing.
package org.fourthline.cling.model.types;

public class DeviceType {
}
