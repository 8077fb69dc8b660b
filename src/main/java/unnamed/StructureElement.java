/*
 * Reads and writes typed values in an attribute dictionary reached through provide(), converting
 * between Java values and node types such as AttributeKey, PdfNumber, PdfString, FloatValue and
 * PdfArray. Each setter captures the existing node before writing and passes both the old and new
 * nodes to notifyChanged. The "Or" getters return whichever shape is stored, so callers must check
 * the returned type. UNSET_FLOAT serves as the float default that stands for "absent".
 */
package unnamed;

/**
 * 基于属性字典的取值/赋值封装，写入后通过 {@code notifyChanged} 传递旧值与新值。
 */
public abstract class StructureElement extends ArrayUtils {

    public StructureElement() {}

    public StructureElement(AttributeSource provider) {
        super(provider);
    }

    /** 表示“未设置”的浮点默认值。 */
    protected final static float UNSET_FLOAT = -1f;

    public String getStringOr(String key, String defaultValue) {
        String s = provide().readString(AttributeKey.of(key));
        return s == null ? defaultValue : s;
    }

    /**
     * Returns a String[] for an array, a String for a single name, or defaultValue. Array elements
     * that are not AttributeKey stay null.
     */
    public Object getStringOrArray(String key, String defaultValue) {
        ChainableBase orNull = provide().getChild(key);
        if (orNull instanceof PdfArray) {
            PdfArray array = (PdfArray) orNull;
            int size = array.items.size();
            String[] strings = new String[size];
            for (int i = 0; i < size; i++) {
                ChainableBase childAt = array.getChildAt(i);
                if (childAt instanceof AttributeKey) {
                    AttributeKey obj = (AttributeKey)childAt;
                    strings[i] = obj.value;
                }
            }
            return strings;
        }
        if (orNull instanceof AttributeKey) {
            AttributeKey stringValue1 = (AttributeKey)orNull;
            return stringValue1.value;
        }

        return defaultValue;
    }

    /**
     * Returns -1 when the key is missing.
     */
    public float getFloat(String key) {
        return provide().readFloat(AttributeKey.of(key), UNSET_FLOAT);
    }

    public float getFloatOr(String key, float defaultValue) {
        return provide().readFloat(AttributeKey.of(key), defaultValue);
    }

    /**
     * Returns a float[] for an array, where non-number elements stay 0, or a boxed float for a
     * single number. When the key is absent and defaultValue is -1, the result is null; a default
     * of 2 gives 2.0f.
     */
    public Object getFloatOrArray(String key, float defaultValue) {
        ChainableBase orNull = provide().getChild(key);
        if(orNull instanceof PdfArray) {
            PdfArray pdfArray = (PdfArray) orNull;
            int size = pdfArray.items.size();
            float[] floats = new float[size];
            for (int i = 0; i < size; i++) {
                ChainableBase childAt = pdfArray.getChildAt(i);
                if (childAt instanceof PdfNumber) {
                    PdfNumber pdfNumber = (PdfNumber) childAt;
                    float obj = pdfNumber.asFloat();
                    floats[i] = obj;
                }
            }
            return floats;
        }
        if(orNull instanceof PdfNumber) {
            PdfNumber pdfNumber = (PdfNumber) orNull;
            float obj = pdfNumber.asFloat();
            return obj;
        }
        return defaultValue == UNSET_FLOAT ? null : defaultValue;
    }

    /**
     * A stored number is returned as a Float, and a stored name is returned as its text. Any other
     * node, or no node, gives defaultValue.
     */
    public Object getFloatOrString(String key, String defaultValue) {
        ChainableBase orNull = provide().getChild(key);
        if(orNull instanceof PdfNumber) {
            PdfNumber pdfNumber = (PdfNumber) orNull;
            float obj = pdfNumber.asFloat();
            return obj;
        }
        if(orNull instanceof AttributeKey) {
            AttributeKey stringValue1 = (AttributeKey) orNull;
            String value = stringValue1.value;
            return value;
        }
        return defaultValue;
    }

    public String getStringOrNull(String key) {
        return provide().readStringOrNull(AttributeKey.of(key));
    }

    /**
     * Any stored node counts, whatever its type.
     */
    public boolean hasKey(String key) {
        return provide().getChild(key) != null;
    }

    /**
     * The old node is read before the write, and the new node is read back afterwards, so
     * notifyChanged receives the node actually stored.
     */
    public void setNameArray(String key, String[] values) {
        ChainableBase orig = provide().getChild(key);
        PdfArray value = new PdfArray();
        for (String it : values)
            value.add(AttributeKey
                    .of(it));
        provide().putArray(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));
    }

    public void setFloatArray(String key, float[] values) {
        // Building the array before reading the old node changes nothing, because building does
        // not touch the dictionary.
        PdfArray arr = new PdfArray();
        for (float f : values) {
            arr.add(new FloatValue(f));
        }
        ChainableBase orig = provide().getChild(key);
        provide().putArray(AttributeKey.of(key), arr);
        notifyChanged(orig, provide().getChild(key));

    }

    public void setStringArray(String key, String[] values) {
        ChainableBase orig = provide().getChild(key);
        PdfArray arr = new PdfArray();
        for (String s : values) {
            arr.add(new PdfString(s));
        }
        provide().putArray(AttributeKey.of(key), arr);

        notifyChanged(orig, provide().getChild(key));

    }

    public void setVec3(String key, Vec3 vector) {
        ChainableBase orig = provide().getChild(key);
        provide().putObject(AttributeKey.of(key), vector);
        // The change listener gets the vector's own values instead of a node read back, and a null
        // vector reports null as the new value.
        ChainableBase values = vector == null ? null : vector.values;
        notifyChanged(orig, values);
    }

    public void setVec4(String key, FourSlotArray vector) {
        ChainableBase orig = provide().getChild(key);
        provide().putObject(AttributeKey.of(key), vector);
        // For a four-slot vector, the new value reported is the node returned by its provide().
        ChainableBase values = vector == null ? null : vector.provide();
        notifyChanged(orig, values);
    }

    public void setInt(String key, int value) {
        ChainableBase orig = provide().getChild(key);
        provide().putInt(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));
    }

    public void setString(String key, String value) {
        ChainableBase orig = provide().getChild(key);
        provide().putString(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));
    }

    public void setFloat(String key, float value) {
        ChainableBase orig = provide().getChild(key);
        provide().putFloat(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));
    }

    /**
     * This behaves the same as setInt.
     */
    public void setInteger(String key, int value) {
        ChainableBase orig = provide().getChild(key);
        provide().putInt(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));
    }

    public void setStringValue(String key, String value) {
        ChainableBase orig = provide().getChild(key);
        provide().putStringValue(AttributeKey.of(key), value);
        notifyChanged(orig, provide().getChild(key));

    }

    /**
     * Returns null when the key is absent or not an array. Each element is cast to AttributeKey,
     * so an element of another type throws ClassCastException.
     */
    public String[] getStringArray(String key) {
        ChainableBase operand = provide().getChild(key);
        if(operand instanceof PdfArray) {
            PdfArray orNull = (PdfArray) operand;
            int size = orNull.items.size();
            String[] stringArray = new String[size];
            for(int index = 0; index < size; ++index) {
                AttributeKey stringValue = (AttributeKey) orNull.getChildAt(index);
                stringArray[index] = stringValue.value;
            }
            return stringArray;
        }
        return null;
    }

    public Vec3 getVec3(String key) {
        // A non-array node throws ClassCastException here. An array of any length is wrapped
        // without checking its size.
        PdfArray orNull = (PdfArray) provide().getChild(key);
        if(orNull != null) {
            Vec3 vector3 = new Vec3(orNull);
            return vector3;
        }
        return null;
    }

    /** 按数组长度返回三元或四元向量，其他情况返回 null。 */
    public Object getVectorValue(String key) {
        // Only arrays of length 3 or 4 produce a vector; other lengths give null, and a non-array
        // node throws ClassCastException on the cast.
        PdfArray orNull = (PdfArray) provide().getChild(key);
        if(orNull != null) {
            int size = orNull.items.size();
            if(size == 3) {
                return new Vec3(orNull);
            }
            if(size == 4) {
                return new FourSlotArray(orNull);
            }
        }
        return null;
    }

    public int getInt(String key, int defaultValue) {
        // The null argument is passed through as is, and defaultValue is used when no int is read.
        return provide().readInt(AttributeKey.of(key), null, defaultValue);
    }

    public String getString(String key) {
        return provide().readString(AttributeKey.of(key));
    }
}
