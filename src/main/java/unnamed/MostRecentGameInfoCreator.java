/*
 * Converts MostRecentGameInfoEntity to and from the field-tagged parcel format handled by
 * GmsUtils. writeToParcel writes six numbered fields inside an object header, passing flags on to
 * each Uri; createFromParcel walks field headers up to the end given by the object header, fills
 * the matching local, skips unknown ids, and builds the entity only if reading ended exactly at
 * that end.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.player.MostRecentGameInfoEntity;

public final class MostRecentGameInfoCreator
    implements Parcelable.Creator
{

    /**
     * Field ids 1 to 6 are the game id, name, activity time and the three image uris.
     */
    public static void writeToParcel(MostRecentGameInfoEntity mostrecentgameinfoentity, Parcel parcel, int flags)
    {
        int i = GmsUtils.beginObjectHeader(parcel, 20293);
        GmsUtils.writeString(parcel, 1, mostrecentgameinfoentity.getGameId(), false);
        GmsUtils.writeString(parcel, 2, mostrecentgameinfoentity.getGameName(), false);
        GmsUtils.writeLong(parcel, 3, mostrecentgameinfoentity.getActivityTimestampMillis());
        GmsUtils.writeParcelable(parcel, 4, mostrecentgameinfoentity.getGameIconImageUri(), flags, false);
        GmsUtils.writeParcelable(parcel, 5, mostrecentgameinfoentity.getGameHiResImageUri(), flags, false);
        GmsUtils.writeParcelable(parcel, 6, mostrecentgameinfoentity.getGameFeaturedImageUri(), flags, false);
        GmsUtils.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new MostRecentGameInfoEntity[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Locals map to ids as s1=1, s=2, l=3, uri2=4, uri1=5, uri=6, matching the constructor's
        // argument order; a field not present stays null, or 0 for the timestamp.
        Uri uri = null;
        int i = GmsUtils.validateObjectHeader(parcel);
        String s = null;
        long l = 0L;
        Uri uri1 = null;
        Uri uri2 = null;
        String s1 = null;
        while (parcel.dataPosition() < i) 
        {
            int j = parcel.readInt();
            // Only the low 16 bits of the header choose the field, so an id such as 7 is skipped
            // rather than rejected.
            switch (0xffff & j)
            {
            default:
                GmsUtils.skipUnknownField(parcel, j);
                break;

            case 1:
                s1 = GmsUtils.createString(parcel, j);
                break;

            case 2:
                s = GmsUtils.createString(parcel, j);
                break;

            case 3:
                l = GmsUtils.readLong(parcel, j);
                break;

            case 4:
                uri2 = GmsUtils.createParcelable(parcel, j, Uri.CREATOR);
                break;

            case 5:
                uri1 = GmsUtils.createParcelable(parcel, j, Uri.CREATOR);
                break;

            case 6:
                uri = GmsUtils.createParcelable(parcel, j, Uri.CREATOR);
                break;
            }
        }
        // The loop only exits at or past i, so a mismatch means a field ran beyond the object's
        // end.
        if (parcel.dataPosition() != i)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + i, parcel);
        } else
        {
            return new MostRecentGameInfoEntity(s1, s, l, uri2, uri1, uri);
        }
    }
}
