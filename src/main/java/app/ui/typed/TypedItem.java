package app.ui.typed;

import app.ad.data.CachePair;
import app.ad.data.ConfigPair;
import app.ad.data.DevicePair;
import app.ad.data.SessionPair;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One list row: its view type and, for a content row, the pair it shows. Each pair type is held
 * under the field name its readers use; pair and listener are the same CachePair.
 */
public class TypedItem implements MultiItemEntity {
    public final int type;
    public ConfigPair callback;
    public SessionPair eventListener;
    public CachePair pair;
    public CachePair listener;
    public DevicePair dataCallback;

    public TypedItem(int type) {
        this.type = type;
    }

    public TypedItem(int type, ConfigPair callback) {
        this(type);
        this.callback = callback;
    }

    public TypedItem(int type, SessionPair eventListener) {
        this(type);
        this.eventListener = eventListener;
    }

    public TypedItem(int type, CachePair pair) {
        this(type);
        this.pair = pair;
        this.listener = pair;
    }

    public TypedItem(int type, DevicePair dataCallback) {
        this(type);
        this.dataCallback = dataCallback;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
