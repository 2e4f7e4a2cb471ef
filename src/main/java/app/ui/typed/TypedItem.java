/*
 * Wraps one list row for a multi-type adapter. getItemType returns the type given at construction.
 * Each constructor fills at most one pair field and leaves the other three null. The one-argument
 * form builds a row with no pair, so only its type tells the adapter which layout to use.
 */
package app.ui.typed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One list row: its view type and, for a content row, the pair it shows.
 */
public class TypedItem implements MultiItemEntity {
    public final int type;
    public BrandPair brand;
    public DevicePair device;
    public CountryPair country;
    public NetworkPair network;

    public TypedItem(int type) {
        this.type = type;
    }

    public TypedItem(int type, BrandPair brand) {
        this(type);
        this.brand = brand;
    }

    public TypedItem(int type, DevicePair device) {
        this(type);
        this.device = device;
    }

    public TypedItem(int type, CountryPair country) {
        this(type);
        this.country = country;
    }

    public TypedItem(int type, NetworkPair network) {
        this(type);
        this.network = network;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
