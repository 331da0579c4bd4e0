package app.device;

/**
 * Earbud models told apart by the two model bytes of a proximity-pairing payload (bytes 1-2,
 * read big-endian, see payload.PayloadFields). The codes are those found in the app itself: the
 * fake adverts of SyrirelFlowStep and AirPodsGen4.modelCode; the code gives them no product
 * names, so they are named by code. The user picks the main device's model from this list
 * (labels); GeneralSettings stores it, and PodMonitor matches live entries against it.
 */
public enum DeviceModel {
    UNKNOWN((short) 0, "Unknown", com.prinoto.airpodhub.common.R.string.pods_unknown_label),
    AIRPODS_0220((short) 0x0220, "AirPods 0x0220", com.prinoto.airpodhub.common.R.string.pods_model_0220),
    AIRPODS_0F20((short) 0x0F20, "AirPods 0x0F20", com.prinoto.airpodhub.common.R.string.pods_model_0f20),
    AIRPODS_1320((short) 0x1320, "AirPods 0x1320", com.prinoto.airpodhub.common.R.string.pods_model_1320),
    AIRPODS_0A20((short) 0x0A20, "AirPods 0x0A20", com.prinoto.airpodhub.common.R.string.pods_model_0a20),
    AIRPODS_1020((short) 0x1020, "AirPods 0x1020", com.prinoto.airpodhub.common.R.string.pods_model_1020),
    AIRPODS_GEN4((short) 0x1920, "AirPods Gen4", com.prinoto.airpodhub.common.R.string.pods_model_gen4);

    /** The payload's model code. */
    public final short modelCode;
    /** The code as four hex digits ("0220"); what the model chooser hands back. */
    public final String code;
    public final String label;
    /** The label as a string resource, for the home cards (values/strings_homelist.xml). */
    public final int labelRes;

    DeviceModel(short modelCode, String label, int labelRes) {
        this.modelCode = modelCode;
        this.code = String.format("%04X", modelCode & 0xffff);
        this.label = label;
        this.labelRes = labelRes;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    /** The label, as the home card's type line shows the device's status (DeviceEntry.getStatus). */
    public String getText() {
        return label;
    }

    /** The model's icon (one icon for every model in this build). */
    public int getIconRes() {
        return com.prinoto.syrirel.R.drawable.ic_syrirel;
    }

    /** The model with this payload code, UNKNOWN for a code the app does not know. */
    public static DeviceModel ofModelCode(short modelCode) {
        for (DeviceModel model : values()) {
            if (model != UNKNOWN && model.modelCode == modelCode) {
                return model;
            }
        }
        return UNKNOWN;
    }

    /** The model with this code string, UNKNOWN when none has it. */
    public static DeviceModel ofCode(String code) {
        for (DeviceModel model : values()) {
            if (model.code.equals(code)) {
                return model;
            }
        }
        return UNKNOWN;
    }
}
