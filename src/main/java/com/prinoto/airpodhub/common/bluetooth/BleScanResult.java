/*
 * Holds one advert's values in final fields and gives them value semantics. equals and hashCode
 * compare the manufacturer data's byte arrays by content rather than by identity, and toString
 * prints that data as hex. The five-argument constructor stamps receivedAt with the advert's own
 * timestamp.
 */
package com.prinoto.airpodhub.common.bluetooth;

import java.time.Instant;
import java.util.Arrays;
import java.util.Map;

/**
 * One BLE advertisement as the scanner received it: when and from which address, its signal
 * strength, the receiver's elapsed-realtime stamp and the manufacturer-specific data keyed by
 * company id. It is saved as the main device's last sighting (DeviceStore), so it stays a plain
 * class with fields.
 */
public final class BleScanResult {
    public final Instant timestamp;
    public final String address;
    public final int rssi;
    public final long elapsedNanos;
    /**
     * The map and its arrays are stored as given, not copied, so the code that built them still
     * shares them.
     */
    public final Map<Integer, byte[]> manufacturerData;
    /** When this result reached the app; the newest per address wins (PodMonitor). */
    public final Instant receivedAt;

    public BleScanResult(Instant timestamp, String address, int rssi, long elapsedNanos,
                         Map<Integer, byte[]> manufacturerData, Instant receivedAt) {
        this.timestamp = timestamp;
        this.address = address;
        this.rssi = rssi;
        this.elapsedNanos = elapsedNanos;
        this.manufacturerData = manufacturerData;
        this.receivedAt = receivedAt;
    }

    public BleScanResult(Instant timestamp, String address, int rssi, long elapsedNanos,
                         Map<Integer, byte[]> manufacturerData) {
        // Without its own arrival time, the result counts as received at the moment it was seen.
        this(timestamp, address, rssi, elapsedNanos, manufacturerData, timestamp);
    }

    public Instant getTimestamp() { return timestamp; }
    public String getAddress() { return address; }
    public int getRssi() { return rssi; }
    public long getElapsedNanos() { return elapsedNanos; }
    public Map<Integer, byte[]> getManufacturerData() { return manufacturerData; }
    public Instant getReceivedAt() { return receivedAt; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BleScanResult)) return false;
        BleScanResult other = (BleScanResult) o;
        // The cheap primitive checks run first, and the map is compared last because that walks
        // every entry.
        if (rssi != other.rssi || elapsedNanos != other.elapsedNanos) return false;
        if (!java.util.Objects.equals(timestamp, other.timestamp)) return false;
        if (!java.util.Objects.equals(address, other.address)) return false;
        // receivedAt takes part in equality, so the same advert received at two different moments
        // gives two unequal results.
        if (!java.util.Objects.equals(receivedAt, other.receivedAt)) return false;
        return dataEquals(manufacturerData, other.manufacturerData);
    }

    /**
     * Map.equals would compare the byte arrays by reference. This method checks the sizes and then
     * each key's array with Arrays.equals; a key missing from b yields null, which fails against
     * any non-null array.
     */
    private static boolean dataEquals(Map<Integer, byte[]> a, Map<Integer, byte[]> b) {
        if (a == b) return true;
        if (a == null || b == null || a.size() != b.size()) return false;
        for (Map.Entry<Integer, byte[]> e : a.entrySet()) {
            if (!Arrays.equals(e.getValue(), b.get(e.getKey()))) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Entries are combined with +, which does not depend on order, so maps with the same
        // entries hash alike whatever their iteration order. Each entry uses the array's content
        // hash so that the hash agrees with dataEquals.
        int h = java.util.Objects.hash(timestamp, address, rssi, elapsedNanos, receivedAt);
        if (manufacturerData != null) {
            for (Map.Entry<Integer, byte[]> e : manufacturerData.entrySet()) {
                h += e.getKey().hashCode() ^ Arrays.hashCode(e.getValue());
            }
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder data = new StringBuilder("{");
        if (manufacturerData != null) {
            for (Map.Entry<Integer, byte[]> e : manufacturerData.entrySet()) {
                if (data.length() > 1) data.append(", ");
                data.append(e.getKey()).append('=');
                // Each byte is masked to 0..255 and printed as two upper-case hex digits, so bytes
                // 0x07 and 0x19 under key 5 print as 5=0719.
                for (byte b : e.getValue()) data.append(String.format("%02X", b & 0xff));
            }
        }
        data.append('}');
        // receivedAt is left out of the text, although equals compares it.
        return "BleScanResult(timestamp=" + timestamp + ", address=" + address + ", rssi=" + rssi
                + ", elapsedNanos=" + elapsedNanos + ", manufacturerData=" + data + ")";
    }
}
