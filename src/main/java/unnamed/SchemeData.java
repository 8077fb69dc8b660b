package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * scheme 数据实现类
 *
 * 包含 UUID 标识、许可证 URL、MIME 类型和初始化数据，
 * 支持 Parcel 序列化和反序列化，实现了比较和哈希方法。
 */
public final class SchemeData implements Parcelable {

    /**
     * Describes a scheme's UUID, license URL, MIME type and init data, and passes it across
     * processes as a Parcelable. writeToParcel and the Parcel constructor use the same order: the
     * two UUID halves, the license URL, the MIME type, then the byte array. equals compares all
     * four fields, the data by content. hashCode is computed once and cached in hashCache.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * UUID 标识的方案
     */
    public final UUID uuid;

    /**
     * 初始化数据
     */
    public final byte[] data;

    /**
     * 许可证服务器 URL
     */
    public final String licenseUrl;

    /**
     * MIME 类型
     */
    public final String mimeType;

    /**
     * A value of 0 means the hash has not been computed yet; a hash that really is 0 is recomputed
     * on every call.
     */
    public int hashCache;

    public SchemeData(UUID uuid, String licenseUrl, String mimeType, byte[] data) {
        // uuid and mimeType must be non-null, and mimeType is passed through
        // StringUtils.normalize. licenseUrl and data are stored without checks and may be null.
        this.uuid = Objects.requireNonNull(uuid);
        this.licenseUrl = licenseUrl;
        this.mimeType = StringUtils.normalize(Objects.requireNonNull(mimeType));
        this.data = data;
    }

    public SchemeData(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them; changing either side alone
        // corrupts every field after the change. mimeType is taken as read, without normalize.
        this.uuid = new UUID(in.readLong(), in.readLong());
        this.licenseUrl = in.readString();
        this.mimeType = in.readString();
        this.data = in.createByteArray();
    }

    /**
     * 如果此数据适用于给定的UUID，则返回true。
     *
     * @param schemeUuid UUID
     * @return 是否适用
     */
    public boolean matchesUuid(UUID schemeUuid) {
        // Matches when this data's uuid is Uuids.COMMON or equals the given uuid. schemeUuid must
        // be non-null, because equals is called on it.
        return Uuids.COMMON.equals(this.uuid) || schemeUuid.equals(this.uuid);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.uuid.getMostSignificantBits());
        dest.writeLong(this.uuid.getLeastSignificantBits());
        dest.writeString(this.licenseUrl);
        dest.writeString(this.mimeType);
        dest.writeByteArray(this.data);
    }

    // 比较相等性
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        SchemeData that = (SchemeData) obj;
        // The data is compared element by element, so two instances with equal bytes in different
        // arrays are equal.
        return Objects.equals(this.licenseUrl, that.licenseUrl) &&
                Objects.equals(this.mimeType, that.mimeType) &&
                Objects.equals(this.uuid, that.uuid) &&
                Arrays.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        if (this.hashCache == 0) {
            int result = this.uuid.hashCode() * 31;
            String licenseUrl = this.licenseUrl;
            result = (result + (licenseUrl == null ? 0 : licenseUrl.hashCode())) * 31;
            result = HashCodes.combine(this.mimeType, result, 31);
            // The data hash is added last, after the uuid, licenseUrl and mimeType have been
            // combined with multipliers of 31. A null licenseUrl adds 0.
            this.hashCache = Arrays.hashCode(this.data) + result;
        }
        return this.hashCache;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SchemeData> CREATOR = new SchemeDataCreator(3);

}
