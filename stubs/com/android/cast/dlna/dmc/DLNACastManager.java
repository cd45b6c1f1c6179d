// Stand-in for the DLNA control library (com.android.cast.dlna, not served): finds renderers and
// casts media to a renderer. The network it searches holds the stand-in TV renderer; casting makes
// that renderer fetch the URL, and the outcome goes to the registered CastEventListeners on the
// main thread.
package com.android.cast.dlna.dmc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.renderer.StandInRenderer;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.types.DeviceType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DLNACastManager {
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "dlna-control");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Device<?, ?, ?>> devices = new ArrayList<>();
    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private final List<ICastInterface.CastEventListener> castListeners = new ArrayList<>();
    private boolean bound;
    private StandInRenderer castRenderer;

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    /** Starts the control point; search finds nothing until it is bound. */
    public synchronized void bindCastService(Context context) {
        bound = true;
    }

    public synchronized void unbindCastService(Context context) {
        bound = false;
    }

    /**
     * Looks for devices on the network (the app asks for any type: null), off the main thread;
     * each one found is added to the registry and reported to the device listeners.
     */
    public void search(DeviceType type, int maxSeconds) {
        synchronized (this) {
            if (!bound) {
                return;
            }
        }
        executor.execute(() -> {
            Device<?, ?, ?> found = StandInRenderer.getInstance();
            List<OnDeviceRegistryListener> listeners;
            synchronized (this) {
                if (devices.contains(found)) {
                    return;
                }
                devices.add(found);
                listeners = new ArrayList<>(deviceListeners);
            }
            for (OnDeviceRegistryListener listener : listeners) {
                listener.onDeviceAdded(found);
            }
        });
    }

    /** Adds a listener and tells it at once about the devices already in the registry. */
    public synchronized void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
        for (Device<?, ?, ?> device : devices) {
            listener.onDeviceAdded(device);
        }
    }

    public synchronized void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    public synchronized void registerActionCallbacks(ICastInterface.CastEventListener listener) {
        castListeners.add(listener);
    }

    /** The stand-in renderer fetches straight from the server's URL: there is nothing to announce. */
    public void addMediaServer(LocalDevice device) {
    }

    public void removeMediaServer(LocalDevice device) {
    }

    /** Sends the item to the renderer, which fetches its URL; reports success once it has it. */
    public void cast(Device<?, ?, ?> device, ICast object) {
        StandInRenderer renderer = (StandInRenderer) device;
        executor.execute(() -> {
            try {
                renderer.load(object);
                synchronized (this) {
                    castRenderer = renderer;
                }
                notifyCast(true, object.getUri());
            } catch (Exception e) {
                notifyCast(false, "cast failed: " + e);
            }
        });
    }

    /** Starts playback on the renderer last cast to. */
    public synchronized void play() {
        if (castRenderer != null) {
            castRenderer.play();
        }
    }

    private void notifyCast(boolean success, String message) {
        List<ICastInterface.CastEventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(castListeners);
        }
        mainHandler.post(() -> {
            for (ICastInterface.CastEventListener listener : listeners) {
                if (success) {
                    listener.onSuccess(message);
                } else {
                    listener.onFailed(message);
                }
            }
        });
    }
}
