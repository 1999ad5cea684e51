/*
 * Converts a ZInvitationCluster to and from the GmsUtils field-tagged parcel format: field 1 holds
 * the invitation list and field 1000 the version, wrapped in an object header. Reading loops over
 * field headers until the header's end, skips unknown ids, and accepts the result only if the
 * position lands exactly on that end, else ParcelOverreadException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.multiplayer.ZInvitationCluster;
import com.google.android.gms.games.multiplayer.InvitationEntity;

import java.util.ArrayList;

public final class InvitationClusterCreator
    implements Parcelable.Creator
{

    public static void writeToParcel(ZInvitationCluster zinvitationcluster, Parcel parcel)
    {
        int i = GmsUtils.beginObjectHeader(parcel, 20293);
        GmsUtils.writeTypedList(parcel, 1, new ArrayList(zinvitationcluster.invitations), false);
        GmsUtils.writeInt(parcel, 1000, zinvitationcluster.version);
        GmsUtils.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ZInvitationCluster[i];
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
            // Masking with 0xffff keeps only the field id, so 0x000403E8 selects 1000. A parcel
            // lacking a field yields version 0 or a null list.
            switch (0xffff & k)
            {
            default:
                GmsUtils.skipUnknownField(parcel, k);
                break;

            case 1:
                arraylist = GmsUtils.createTypedList(parcel, k, InvitationEntity.CREATOR);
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
            return new ZInvitationCluster(i, arraylist);
        }
    }
}
