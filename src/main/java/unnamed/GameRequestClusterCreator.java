/*
 * Writes and reads a GameRequestCluster in the field-tagged parcel format of GmsUtils.
 * writeToParcel puts the request list in field 1 and the version in field 1000 inside an object
 * header; createFromParcel reads field headers up to the header's end position, keeps those two
 * ids and skips others, throwing ParcelOverreadException unless reading stops exactly at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.request.GameRequestCluster;
import com.google.android.gms.games.request.GameRequestEntity;

import java.util.ArrayList;

public final class GameRequestClusterCreator
    implements Parcelable.Creator
{

    public static void writeToParcel(GameRequestCluster gamerequestcluster, Parcel parcel)
    {
        int i = GmsUtils.beginObjectHeader(parcel, 20293);
        GmsUtils.writeTypedList(parcel, 1, new ArrayList(gamerequestcluster.requests), false);
        GmsUtils.writeInt(parcel, 1000, gamerequestcluster.version);
        GmsUtils.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new GameRequestCluster[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        int j = GmsUtils.validateObjectHeader(parcel);
        ArrayList arraylist = null;
        while (parcel.dataPosition() < j) 
        {
            int k = parcel.readInt();
            // The field id is the low 16 bits of the header int: 0x000403E8 & 0xffff is 0x3E8,
            // i.e. 1000, the version. Absent fields leave version 0 and the list null.
            switch (0xffff & k)
            {
            default:
                GmsUtils.skipUnknownField(parcel, k);
                break;

            case 1:
                arraylist = GmsUtils.createTypedList(parcel, k, GameRequestEntity.CREATOR);
                break;

            case 1000: 
                i = GmsUtils.readInt(parcel, k);
                break;
            }
        }
        if (parcel.dataPosition() != j)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + j, parcel);
        } else
        {
            return new GameRequestCluster(i, arraylist);
        }
    }
}
