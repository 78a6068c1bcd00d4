/*
 * Serves several unrelated roles; the constructor used picks the role, and two untyped slots,
 * target and helper, hold that role's objects. The roles are: a Gson instance-creator lookup (Map
 * plus EmptyListHolder), constraint-set XML loading (SparseArray in helper), bitmap encoding
 * (BitmapConsumer plus BitmapEncoder), ViewPager window-insets merging (Rect plus ViewPager),
 * background-watcher persistence (AppUtilities plus Logger), and HTTP callback forwarding
 * (CallbackExecutor plus ResultExecutor). Each method casts the slots to its own types, so calling
 * a method meant for another role fails with ClassCastException or NullPointerException. Only
 * toString branches on kind.
 */
package app.network;

import app.task.ActionRunnable;

import app.constraint.ConstraintAttributeParser;
import app.constraint.ConstraintSetBuilder;
import app.constraint.ConstraintSetEntry;

import app.util.RunnableTask;

import app.util2.ListFactory;

import app.wallet.VersatileAdapter;

import app.viewcompat.InsetsListener;
import app.viewcompat.ViewCompatHelper;
import app.viewcompat.WindowInsetsWrapper;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.http.ApiResponse;
import app.http.CallbackExecutor;
import app.http.JsonCall;
import app.http.ResultExecutor;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

import app.factory.ClickCallback;
import app.factory.ReflectiveFactory;

import app.support.AppUtilities;
import app.support.ProjectWatcher;

import app.reflect.EmptyListHolder;

import app.config.ConfigListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.xmlpull.v1.XmlPullParserException;

import app.imagecodec.EncodeOptions;
import app.imagecodec.ResourceDecoder;

import app.imageresource.ResourceReference;

import app.bitmappool.BitmapConsumer;

import app.bitmapcodec.BitmapEncoder;
import app.bitmapcodec.BitmapResource;

public class ProjectConfigAdapter implements InsetsListener, CallbackExecutor, ResourceDecoder {
    /**
     * Set to 4 for the ViewPager role, 5 for the instance-creator map and 6 for callback
     * forwarding; other roles receive it from the caller.
     */
    public final int kind;
    /**
     * Holds the role's main object: Handler, creator Map, Rect, AppUtilities, BitmapConsumer or
     * the wrapped callback.
     */
    public Object target;
    /**
     * Holds the role's helper object: EmptyListHolder, SparseArray, ViewPager, Logger,
     * BitmapEncoder or ResultExecutor.
     */
    public Object helper;

    /**
     * Leaves target and helper null. Of the methods, only dispatchUpdate checks target for null.
     */
    public ProjectConfigAdapter(int kind) {
        this.kind = kind;
    }

    public ProjectConfigAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.helper = obj2;
    }

    /**
     * The Rect is allocated once and reused as scratch space on every insets pass.
     */
    public ProjectConfigAdapter(ViewPager viewPager) {
        this.kind = 4;
        this.helper = viewPager;
        this.target = new Rect();
    }

    public void dispatchUpdate(ConfigListener listener) {
        synchronized (listener) {
        }
        // With a Handler in target, the listener update is posted to that handler's thread; with
        // no handler, nothing happens.
        Handler handler = (Handler) this.target;
        if (handler != null) {
            handler.post(new ActionRunnable(8, this, listener));
        }
    }

    /**
     * Lookup order: creator for the exact type, then for the raw class, then a no-argument
     * constructor, then a default collection or map, and finally ReflectiveFactory. Example:
     * List<String> with no creator matches no key; interfaces have no constructors, so
     * NoSuchMethodException falls through; List is none of SortedSet, EnumSet, Set or Queue, so
     * ListFactory(27) is returned.
     */
    public ObjectConstructor getConstructor(TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Map instanceCreators = (Map) this.target;
        final InstanceCreator typeCreator = (InstanceCreator) instanceCreators.get(type);
        if (typeCreator != null) {
            return new ObjectConstructor() {
                @Override
                public Object construct() {
                    return typeCreator.createInstance(type);
                }
            };
        }
        // A raw-class creator still receives the full generic type when it builds an instance.
        final InstanceCreator rawTypeCreator = (InstanceCreator) instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            return new ObjectConstructor() {
                @Override
                public Object construct() {
                    return rawTypeCreator.createInstance(type);
                }
            };
        }
        ObjectConstructor constructor = null;
        ClickCallback defaultConstructor = null;
        try {
            // A null parameter array asks for the no-argument constructor.
            AccessibleObject declaredConstructor = rawType.getDeclaredConstructor((Class[]) null);
            // Non-public constructors are opened through the helper before they are wrapped.
            if (!declaredConstructor.isAccessible()) {
                ((EmptyListHolder) this.helper).makeAccessible(declaredConstructor);
            }
            defaultConstructor = new ClickCallback(declaredConstructor, 27);
        } catch (NoSuchMethodException e) {
            // No no-argument constructor; fall back to the collection and map constructors below.
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        // More specific interfaces are tested first: SortedSet and EnumSet before Set, and
        // ConcurrentNavigableMap before ConcurrentMap. Reordering them would give a sorted or enum
        // set a plain Set's constructor.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                constructor = new VersatileAdapter(25);
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                constructor = new com.google.gson.internal.e_2(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                constructor = new ListFactory(26);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                constructor = new VersatileAdapter(26);
            } else {
                constructor = new ListFactory(27);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                constructor = new VersatileAdapter(27);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                constructor = new VersatileAdapter(23);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                constructor = new ListFactory(24);
            } else if (type instanceof ParameterizedType && !String.class
                    .isAssignableFrom(TypeToken.get(((ParameterizedType) type)
                    .getActualTypeArguments()[0]).getRawType())) {
                // Reached for a parameterized map whose key type is not String, e.g. Map<Integer,
                // Foo>.
                constructor = new VersatileAdapter(24);
            } else {
                // Raw maps, String-keyed maps such as Map<String, Foo>, and any map that no
                // earlier test matched.
                constructor = new ListFactory(25);
            }
        }
        if (constructor != null) {
            return constructor;
        }
        // Used when there is no creator and no no-argument constructor, and the type is neither a
        // Collection nor a Map.
        return new ReflectiveFactory(rawType, type);
    }

    /**
     * Looks for an "id" attribute on the current tag; when one is found, reads the following
     * elements into a ConstraintSetBuilder and stores it in the helper SparseArray under that id.
     * A tag without an id attribute stores nothing.
     */
    public void loadConstraintSet(Context context, XmlResourceParser xmlParser) {
        ConstraintSetBuilder constraintNode = new ConstraintSetBuilder();
        int count = xmlParser.getAttributeCount();
        int i = 0;
        while (i < count) {
            String attribute = xmlParser.getAttributeName(i);
            String attrValue = xmlParser.getAttributeValue(i);
            if (attribute == null || attrValue == null || !"id".equals(attribute)) {
                i++;
                continue;
            }
            int index;
            // A value such as "@+id/name" is resolved by the text after its first '/' through
            // getIdentifier against this package.
            if (attrValue.contains("/")) {
                index = context.getResources().getIdentifier(attrValue.substring(attrValue.indexOf(47) + 1), "id", context.getPackageName());
            } else {
                index = -1;
            }
            // A value without '/' drops its first character and parses the rest, e.g. "#12" gives
            // 12. A non-numeric remainder throws NumberFormatException, and a one-character value
            // logs an error and keeps -1.
            if (index == -1) {
                if (attrValue.length() > 1) {
                    index = Integer.parseInt(attrValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                // Event types: 0 start document, 1 end document, 2 start tag, 3 end tag
                int eventType = xmlParser.getEventType();
                ConstraintSetEntry entry = null;
                // Runs until end of document or until a closing constraintset tag breaks out
                // below.
                for (; eventType != 1; eventType = xmlParser.next()) {
                    if (eventType != 0) {
                        // "Barrier" has no case of its own, so it keeps this default of 3 and is
                        // built as a barrier entry.
                        int startTag = 3;
                        if (eventType != 2) {
                            if (eventType == 3) {
                                // End tags are matched in lowercase. A closing constraint,
                                // constraintoverride or guideline stores the open entry under its
                                // id and clears it.
                                String tagName = xmlParser.getName().toLowerCase(Locale.ROOT);
                                int endTag;
                                switch (tagName) {
                                    case "guideline":
                                        endTag = 3;
                                        break;
                                    case "constraint":
                                        endTag = 1;
                                        break;
                                    case "constraintoverride":
                                        endTag = 2;
                                        break;
                                    case "constraintset":
                                        endTag = 0;
                                        break;
                                    default:
                                        endTag = -1;
                                        break;
                                }
                                // Leaves the for loop, not just the switch, so elements after the
                                // set's closing tag are not read.
                                if (endTag == 0) {
                                    break;
                                }
                                if (endTag == 1 || endTag == 2 || endTag == 3) {
                                    constraintNode.constraints.put(Integer.valueOf(entry.id), entry);
                                    entry = null;
                                }
                            }
                        } else {
                            switch (xmlParser.getName()) {
                                case "Layout":
                                    startTag = 6;
                                    break;
                                case "Motion":
                                    startTag = 7;
                                    break;
                                case "ConstraintOverride":
                                    startTag = 1;
                                    break;
                                case "PropertySet":
                                    startTag = 4;
                                    break;
                                case "Transform":
                                    startTag = 5;
                                    break;
                                case "Guideline":
                                    startTag = 2;
                                    break;
                                case "CustomMethod":
                                    startTag = 9;
                                    break;
                                case "Barrier":
                                    break;
                                case "CustomAttribute":
                                    startTag = 8;
                                    break;
                                case "Constraint":
                                    startTag = 0;
                                    break;
                                default:
                                    startTag = -1;
                                    break;
                            }
                            // Values 0 to 3 start a new entry, and only ConstraintOverride passes
                            // true. Values 4 to 9 add to the open entry and throw, with the parser
                            // line number, when there is none.
                            switch (startTag) {
                                case 0:
                                    entry = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(xmlParser), false);
                                    break;
                                case 1:
                                    entry = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(xmlParser), true);
                                    break;
                                case 2:
                                    entry = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(xmlParser), false);
                                    entry.layout.isGuideline = true;
                                    break;
                                case 3:
                                    entry = ConstraintSetBuilder.createEntry(context, Xml.asAttributeSet(xmlParser), false);
                                    entry.layout.barrierType = 1;
                                    break;
                                case 4:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                    }
                                    entry.propertySet.apply(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case 5:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                    }
                                    entry.transform.apply(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case 6:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                    }
                                    entry.layout.apply(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case 7:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                    }
                                    entry.motion.apply(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case 8:
                                case 9:
                                    if (entry == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlParser.getLineNumber());
                                    }
                                    // CustomAttribute and CustomMethod are both parsed into the
                                    // entry's customAttributes.
                                    ConstraintAttributeParser.parse(context, xmlParser, entry.customAttributes);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        xmlParser.getName();
                    }
                }
            } catch (XmlPullParserException e) {
                Log.e("ConstraintSet", "Error parsing XML resource", e);
            } catch (IOException e2) {
                Log.e("ConstraintSet", "Error parsing XML resource", e2);
            }
            ((SparseArray) this.helper).put(index, constraintNode);
            // After the builder is stored under index, this break leaves the attribute loop, so
            // only the first id attribute is used.
            break;
        }
    }

    @Override
    public boolean encode(Object obj, File file, EncodeOptions encodeOptions) {
        // The reference must resolve to a BitmapDrawable; its bitmap is wrapped with the target
        // consumer and written by the helper encoder, whose result is returned.
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) ((ResourceReference) obj).get()).getBitmap(), (BitmapConsumer) this.target);
        return ((BitmapEncoder) this.helper).encode(bitmapResource, file, encodeOptions);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions encodeOptions) {
        // Returns 2 whatever options are passed.
        return 2;
    }

    /**
     * Applies the insets to the pager first and returns them unchanged if that consumed them.
     * Otherwise each child gets the same insets, and the smallest remaining value per side is
     * kept. Example: pager top 48, one child returns 48 and another returns 0, so top becomes 0.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper applied = ViewCompatHelper.onApplyWindowInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.target;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        ViewPager viewPager = (ViewPager) this.helper;
        int count = viewPager.getChildCount();
        // Every child receives the pager's applied insets rather than what an earlier child left,
        // so children don't reduce each other's input.
        for (int i = 0; i < count; i++) {
            WindowInsetsWrapper childInsets = ViewCompatHelper.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // Because the Rect starts at the pager's values, no side of the returned insets can exceed
        // them.
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Records one project's watching flag in a shared JSON file keyed by project id. Calling it
     * again with the same id overwrites the earlier flag.
     */
    public void setWatchingState(ProjectWatcher projectWatcher, boolean state) {
        if (projectWatcher.getProjectId().isEmpty()) {
            ((Logger) this.helper).error("Passed in an empty string for projectId");
            // An empty project id is logged and nothing is read or written.
            return;
        }
        AppUtilities appUtilities = (AppUtilities) this.target;
        Logger logger = (Logger) this.helper;
        try {
            String optlyFileName = "optly-background-watchers.json";
            String contents = appUtilities.readFile(optlyFileName);
            // A missing file is treated as an empty object, so the first call creates it.
            if (contents == null) {
                logger.info("Creating background watchers file {}.", optlyFileName);
                contents = "{}";
            }
            JSONObject obj = new JSONObject(contents);
            obj.put(projectWatcher.getProjectId(), state);
            String newContents = obj.toString();
            logger.info("Saving background watchers file {}.", optlyFileName);
            if (appUtilities.writeFile(optlyFileName, newContents)) {
                logger.info("Saved background watchers file {}.", optlyFileName);
            } else {
                logger.warn("Unable to save background watchers file {}.", optlyFileName);
            }
        } catch (JSONException e) {
            // Malformed JSON in the existing file is logged and the file is left untouched.
            logger.error("Unable to update watching state for project id", e);
        }
    }

    /**
     * The response is handed to the target callback inside a RunnableTask on the helper's
     * executor, so delivery happens on that executor rather than on the calling thread.
     */
    @Override
    public void onSuccess(JsonCall call, ApiResponse response) {
        ((ResultExecutor) this.helper).executor.execute(new RunnableTask(this, (CallbackExecutor) this.target, response, 21));
    }

    /**
     * Same hand-off as onSuccess, carrying the throwable and a different task code.
     */
    @Override
    public void onError(JsonCall call, Throwable throwable) {
        ((ResultExecutor) this.helper).executor.execute(new RunnableTask(this, (CallbackExecutor) this.target, throwable, 22));
    }

    @Override
    public String toString() {
        // Only the creator-map role prints its map; every other role uses Object's default.
        switch (this.kind) {
            case 5:
                return ((Map) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Creator-map role: getConstructor reads creators from the map and opens constructors through
     * EmptyListHolder.EMPTY.
     */
    public ProjectConfigAdapter(Map map) {
        this.kind = 5;
        this.helper = EmptyListHolder.EMPTY;
        this.target = map;
    }

    /**
     * Forwarding role used by onSuccess and onError.
     */
    public ProjectConfigAdapter(ResultExecutor executor, CallbackExecutor ecb) {
        this.kind = 6;
        this.helper = executor;
        this.target = ecb;
    }
}
