/*
 * Packs several unrelated roles into one class: the constructor used, and the kind it sets, decide
 * what delegate holds, and each role gives flag its own meaning. The roles here are a menu
 * callback for a ToolbarActionBar, a directory walk that prunes a DefaultDiskStorage, a
 * window-insets listener for a BottomSheetBehavior, a client-options supplier, a builder that adds
 * keys to a SparseBooleanArray until it is frozen into a FlagSet, a camera-lens validator over
 * CameraAvailability, a text-direction check, a HashMap filler, and a resource recycler backed by
 * a main-thread Handler. Most methods cast delegate to the type their role needs, so calling one
 * on an instance built for another role throws ClassCastException. In onCloseMenu and
 * recycleOrPost, flag is a guard held for the length of the work; in the disk walk it is state
 * that preVisitDirectory, visitFile and postVisitDirectory pass between calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.CameraValidator.CameraIdListIncorrectException;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.engine.Resource;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.common.file.FileTreeVisitor;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CompositeDelegate implements MenuPresenter.Callback, FileTreeVisitor, ViewUtils.OnApplyWindowInsetsListener, ClientOptionsSupplier {
    /**
     * The wrapped object, whose type depends on how this instance was built: for example a
     * SparseBooleanArray for kind 4, a HashMap for kind 7, a main-looper Handler for kind 8 and a
     * CameraAvailability from the camera constructor.
     */
    public Object delegate;
    /**
     * Per-role boolean: a re-entry guard in onCloseMenu and recycleOrPost, the frozen mark for the
     * flag builder, the inside-version-directory mark for the disk walk, the virtual-device mark
     * for cameras, thick versus thin in getClientOptions, the fallback direction in isRtl, and the
     * still-open mark for the HashMap filler.
     */
    public boolean flag;
    /**
     * Role selector. Within this class, only toString reads the field after construction, and it
     * treats kind 6 specially.
     */
    public int kind;

    public CompositeDelegate(Object delegate, boolean flag, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.flag = flag;
    }
    /**
     * Kind 4 starts an empty key set for appendFlag and freeze. Kind 7 starts an empty HashMap
     * with flag true, so putUnderlyingMap accepts entries. Kind 8 creates the main-looper Handler
     * that recycleOrPost posts to. Any other kind leaves delegate null and flag false.
     */
    public CompositeDelegate(int kind) {
        this.kind = kind;
        if (kind == 4) {
            this.delegate = new SparseBooleanArray();
        } else if (kind != 7) {
            if (kind == 8) {
                this.delegate = new Handler(Looper.getMainLooper(), new ResourceRecyclerCallback(1));
            }
        } else {
            this.delegate = new HashMap<>();
            this.flag = true;
        }
    }
    /**
     * Camera-validator role (kind 1). A lens is marked for checking only if the package manager
     * reports its camera feature and the selector is null, sets no lens facing, or asks for that
     * lens. For example, a selector for the front lens on a device with both features gives
     * checkBack false and checkFront true.
     */
    public CompositeDelegate(Context context, CameraSelector selector) {
        this.kind = 1;
        // Fails fast with NullPointerException on a null context, before the context is used.
        context.getClass();
        // True only on Android 14 or later when the context belongs to a non-default device.
        // validateCameras and shouldFilterCameras then do no checking.
        this.flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context.getDeviceId() != Context.DEVICE_ID_DEFAULT;
        PackageManager packageManager = context.getPackageManager();
        Integer lensFacing = null;
        if (selector != null) {
            lensFacing = selector.getLensFacing();
        }
        boolean hasBackCamera = packageManager.hasSystemFeature("android.hardware.camera");
        boolean hasFrontCamera = packageManager.hasSystemFeature("android.hardware.camera.front");
        boolean checkBack = hasBackCamera && (lensFacing == null || lensFacing.intValue() == CameraSelector.LENS_FACING_BACK);
        boolean checkFront = hasFrontCamera && (lensFacing == null || lensFacing.intValue() == CameraSelector.LENS_FACING_FRONT);
        this.delegate = new CameraAvailability(checkBack, checkFront);
    }
    /**
     * Client-options role (kind 11). thick later picks the thick client type over the thin one.
     */
    public CompositeDelegate(boolean thick, OptionsSource source) {
        this.kind = 11;
        this.flag = thick;
        this.delegate = source;
    }
    /**
     * Text-direction role (kind 9). flag is the answer isRtl gives when it finds no strong
     * character.
     */
    public CompositeDelegate(FirstStrongAlgorithm algorithm, boolean flag) {
        this(9, algorithm);
        this.flag = flag;
    }
    /**
     * Leaves flag false. Roles that depend on flag start from that state.
     */
    public CompositeDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Tests the selector on a LinkedHashSet copy, so the caller's set stays as it was and
     * iteration order is kept. Only IllegalArgumentException means "not acceptable"; any other
     * exception from filter reaches the caller.
     */
    public static boolean isAcceptable(Set cameras, CameraSelector selector) {
        try {
            selector.filter(new LinkedHashSet<>(cameras));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Forwards the submenu to the window callback under feature id 108, the same id that
     * onCloseMenu reports to onPanelClosed, and returns true.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        ToolbarActionBar actionBar = (ToolbarActionBar) this.delegate;
        actionBar.mWindowCallback.onMenuOpened(108, menu);
        return true;
    }
    /**
     * Inside the version directory (flag set by preVisitDirectory), recognised content files are
     * kept and temporary files are kept while they are recent. Everything else reaching the end is
     * deleted.
     */
    @Override
    public final void visitFile(File file) {
        if (this.flag) {
            DefaultDiskStorage cache = (DefaultDiskStorage) this.delegate;
            DefaultDiskStorage.FileInfo info = cache.getShardFileInfo(file);
            if (info != null) {
                String type = info.type;
                // Any recognised type other than ".tmp" must be ".cnt", which Checks.checkState
                // asserts, and the file is kept.
                if (type != ".tmp") {
                    Checks.checkState(type == ".cnt");
                    return;
                }
                long lastModified = file.lastModified();
                // temporary files younger than 30 minutes are kept
                if (lastModified > System.currentTimeMillis() - 1800000L) {
                    return;
                }
            }
        }
        // Reached for files outside the version directory, files for which getShardFileInfo
        // returns null, and stale temporary files.
        file.delete();
    }
    /**
     * Sets flag on the first directory that equals mVersionDirectory; postVisitDirectory clears it.
     */
    @Override
    public final void preVisitDirectory(File file) {
        if (!this.flag && ObjectEquals.areEqual(file, ((DefaultDiskStorage) this.delegate).mVersionDirectory)) {
            this.flag = true;
        }
    }
    @Override
    public final void postVisitDirectory(File file) {
        DefaultDiskStorage cache = (DefaultDiskStorage) this.delegate;
        // Runs before flag is cleared below, so the version directory itself, post-visited while
        // flag is still true, is not deleted. The root directory is never deleted either.
        if (!cache.mRootDirectory.equals(file) && !this.flag) {
            file.delete();
        }
        // Clears the mark only when leaving the version directory itself, so its nested
        // subdirectories are also spared.
        if (this.flag && ObjectEquals.areEqual(file, cache.mVersionDirectory)) {
            this.flag = false;
        }
    }
    @Override
    public final String toString() {
        // Kind 6 prints FALL_THROUGH when flag is set and otherwise String.valueOf(delegate),
        // which is "null" for a null delegate. Other kinds use Object.toString.
        switch (this.kind) {
            case 6:
                return this.flag ? "FALL_THROUGH" : String.valueOf(this.delegate);
            default:
                return super.toString();
        }
    }
    /**
     * Records value as a key mapped to true. After freeze has set flag, this fails
     * Checks.checkState instead.
     */
    public final void appendFlag(int value) {
        Checks.checkState(!this.flag);
        ((SparseBooleanArray) this.delegate).append(value, true);
    }
    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ToolbarActionBar actionBar = (ToolbarActionBar) this.delegate;
        if (this.flag) {
            return;
        }
        // Set before the popups are dismissed, so any call that arrives while this one runs
        // returns at the guard above. It is cleared at the end, so later closes run normally.
        this.flag = true;
        ActionMenuView actionMenuView = actionBar.mDecorToolbar.mToolbar.mMenuView;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                MenuPopupHelper popup = presenter.mActionButtonPopup;
                if (popup != null && popup.isShowing()) {
                    popup.mPopup.dismiss();
                }
            }
        }
        actionBar.mWindowCallback.onPanelClosed(108, menu);
        this.flag = false;
    }
    @Override
    public final ComponentProvider getClientOptions() {
        OptionsSource source = (OptionsSource) this.delegate;
        ClientOptions options = new ClientOptions(14);
        options.clientType = this.flag ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        OptionsSourceHolder holder = new OptionsSourceHolder();
        holder.source = source;
        options.sourceWrapper = new OptionsSourceWrapper(holder);
        return new ComponentProvider(options, 0);
    }
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, RelativePadding padding) {
        WindowInsetsCompat.Impl insetsImpl = windowInsets.mImpl;
        // The top, left and right values all come from the system bars. The bottom padding uses
        // getSystemWindowInsetBottom instead, and the gesture bottom uses the mandatory system
        // gestures.
        Insets insets = insetsImpl.getInsets(WindowInsets.Type.systemBars());
        Insets gestureInsets = insetsImpl.getInsets(WindowInsets.Type.mandatorySystemGestures());
        BottomSheetBehavior behavior = (BottomSheetBehavior) this.delegate;
        boolean useBottomInset = behavior.paddingBottomSystemWindowInsets;
        behavior.insetTop = insets.top;
        boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (useBottomInset) {
            behavior.insetBottom = windowInsets.getSystemWindowInsetBottom();
            // Built from the passed padding plus the inset, not from the view's current padding,
            // so applying the same insets twice gives the same value.
            paddingBottom = padding.bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // For a left-to-right view with padding.start 16 and a left system-bar inset of 24,
            // the left padding becomes 40. In right-to-left layout padding.end replaces
            // padding.start, because the left side is the end side there.
            paddingLeft = (isRtl ? padding.end : padding.start) + insets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            paddingRight = insets.right + (isRtl ? padding.start : padding.end);
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != insets.left) {
            marginLayoutParams.leftMargin = insets.left;
            marginsChanged = true;
        }
        if (behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != insets.right) {
            marginLayoutParams.rightMargin = insets.right;
            marginsChanged = true;
        }
        if (behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            marginsChanged = true;
        }
        // Margins are written only when they differ, so setLayoutParams and the layout it triggers
        // happen only on a real change.
        if (marginsChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.flag) {
            behavior.gestureInsetBottom = gestureInsets.bottom;
        }
        // When neither the bottom inset nor the gesture inset was recorded, the peek height needs
        // no update. Both paths return the same insets object, so nothing is consumed.
        if (!useBottomInset && !this.flag) {
            return windowInsets;
        }
        behavior.updatePeekHeight(false);
        return windowInsets;
    }
    /**
     * Copies the other set's keys in index order through appendFlag, so it fails in the same way
     * once this builder is frozen.
     */
    public final void appendAllFrom(FlagSet flags) {
        for (int i = 0; i < flags.flags.size(); i++) {
            appendFlag(flags.get(i));
        }
    }
    /**
     * A second freeze is rejected the same way, so one builder yields one FlagSet.
     */
    public final FlagSet freeze() {
        Checks.checkState(!this.flag);
        // From here on, appendFlag and appendAllFrom fail Checks.checkState.
        this.flag = true;
        return new FlagSet((SparseBooleanArray) this.delegate);
    }
    public final boolean defaultIsRtl() {
        return this.flag;
    }
    /**
     * Returns true when removing the excluded cameras makes a checked lens, available before, no
     * longer available. Returns false on virtual devices and when no lens is checked. For example,
     * with checkBack set and one back camera whose id "0" also appears among the excluded infos,
     * backAvailable is true and the remaining set is empty, so the result is true.
     */
    public final boolean shouldFilterCameras(LinkedHashSet cameras, Set excluded) {
        CameraAvailability cameraAvailability = (CameraAvailability) this.delegate;
        if (this.flag || (!cameraAvailability.checkBack && !cameraAvailability.checkFront)) {
            return false;
        }
        boolean backAvailable = isAcceptable(cameras, CameraSelector.DEFAULT_BACK_CAMERA);
        boolean frontAvailable = isAcceptable(cameras, CameraSelector.DEFAULT_FRONT_CAMERA);
        // collectionSizeOrDefault presizes the list to excluded's size, or to 10 if excluded is
        // not a Collection.
        ArrayList excludedIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(excluded, 10));
        Iterator it = excluded.iterator();
        while (it.hasNext()) {
            excludedIdList.add(((CameraInfoInternal) it.next()).getCameraId());
        }
        // Cameras are matched to the exclusions by camera id, not by object, and the ids go into a
        // set for lookup.
        Set excludedIds = CollectionsKt.toSet(excludedIdList);
        ArrayList remainingList = new ArrayList<>();
        Iterator it2 = cameras.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (!excludedIds.contains(((CameraInternal) next).getCameraInfoInternal().getCameraId())) {
                remainingList.add(next);
            }
        }
        Set remaining = CollectionsKt.toSet(remainingList);
        boolean backAvailableAfter = isAcceptable(remaining, CameraSelector.DEFAULT_BACK_CAMERA);
        boolean frontAvailableAfter = isAcceptable(remaining, CameraSelector.DEFAULT_FRONT_CAMERA);
        // The back lens is tested first. If it keeps its availability, the front lens alone
        // decides the result.
        if (!(cameraAvailability.checkBack && backAvailable && !backAvailableAfter)) {
            return cameraAvailability.checkFront && frontAvailable && !frontAvailableAfter;
        }
        return true;
    }
    /**
     * Scans at most count chars and stops at the first strong one. An R, AL, RLE or RLO char
     * returns true, and an L, LRE or LRO char returns false. With no strong char, for example
     * "123", the result is flag. Bad arguments fail Checks.checkArgument.
     */
    public final boolean isRtl(int count, CharSequence text) {
        // count may equal the text length. Only a null text, a negative count or a count beyond
        // the length is rejected.
        if (text == null || count < 0 || text.length() - count < 0) {
            Checks.checkArgument(false);
            return false;
        } else if (this.delegate == null) {
            return defaultIsRtl();
        } else {
            // 0: right-to-left, 1: left-to-right, 2: not decided yet
            byte state = 2;
            int index = 0;
            // Weak or neutral characters such as digits and spaces map to 2 and keep the scan
            // going. For "12a", both digits give 2, then 'a' gives 1, so the result is false.
            while (index < count && state == 2) {
                char charAt = text.charAt(index);
                byte directionality = Character.getDirectionality(charAt);
                byte next;
                if (directionality == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    next = 1;
                } else if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    next = 0;
                } else {
                    switch (directionality) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                            next = 1;
                            break;
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                            next = 0;
                            break;
                        default:
                            next = 2;
                            break;
                    }
                }
                index++;
                state = next;
            }
            if (state != 0) {
                // A state still at 2 means no strong character appeared within count, so the
                // fallback flag decides.
                return state != 1 ? defaultIsRtl() : false;
            }
            return true;
        }
    }
    /**
     * Accepted only while flag is true; otherwise Checks.fail receives the message.
     */
    public final void putUnderlyingMap(String key, HashMap value) {
        if (this.flag) {
            ((HashMap) this.delegate).put(key, value);
        } else {
            Checks.fail("Underlying map has already been built");
        }
    }
    /**
     * Recycles the resource inline unless a recycle is already running or postToMain is set; in
     * those cases it sends message 1, carrying the resource, to the main Handler.
     */
    public final synchronized void recycleOrPost(Resource<?> resource, boolean postToMain) {
        // The method is synchronized and its lock is re-entrant, so finding flag set here can only
        // mean a nested call on the same thread while resource.recycle() runs. Such a call is
        // posted instead of recycling inside another recycle.
        if (this.flag || postToMain) {
            ((Handler) this.delegate).obtainMessage(1, resource).sendToTarget();
        } else {
            // Held around recycle() so that nested calls take the posting branch above.
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }
    /**
     * The back camera is checked before the front one, and both failures are logged. The first
     * failure becomes the cause of CameraIdListIncorrectException, which also carries the camera count.
     */
    public final void validateCameras(CameraRepository cameras) throws CameraIdListIncorrectException {
        CameraAvailability cameraAvailability = (CameraAvailability) this.delegate;
        // Fails with NullPointerException on a null repository before anything is logged.
        cameras.getClass();
        // On a virtual device only a debug line with the camera count is logged, and no lens is
        // checked.
        if (this.flag) {
            Logger.d("CameraValidator", "Virtual device with " + cameras.getCameras().size() + " cameras. Skipping validation.");
            return;
        }
        Logger.d("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);
        RuntimeException runtimeException = null;
        if (cameraAvailability.checkBack) {
            try {
                // Any RuntimeException from filter counts as a failed back-lens check. It is kept
                // so that the front check still runs.
                CameraSelector.DEFAULT_BACK_CAMERA.filter(cameras.getCameras());
            } catch (RuntimeException e) {
                runtimeException = e;
                Logger.w("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
            }
        }
        if (cameraAvailability.checkFront) {
            try {
                CameraSelector.DEFAULT_FRONT_CAMERA.filter(cameras.getCameras());
            } catch (RuntimeException frontError) {
                Logger.w("CameraValidator", "Camera LENS_FACING_FRONT verification failed", frontError);
                if (runtimeException == null) {
                    runtimeException = frontError;
                }
            }
        }
        if (runtimeException != null) {
            throw new CameraIdListIncorrectException(cameras.getCameras().size(), runtimeException);
        }
    }
}
