/*
 * Parcel creator for InvitationEntity; createFromParcel goes through createEntity, which runs a
 * version check on InvitationEntity and then returns the base creator's parsed entity either way.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.games.multiplayer.InvitationEntity;

public final class InvitationEntityCreator extends InvitationCreatorBase
{

    @Override
    public final InvitationEntity createEntity(Parcel parcel)
    {
        if (!InvitationEntity.isVersionSupported(InvitationEntity.getParcelVersion()))
        {
            InvitationEntity.class.getCanonicalName();
            InvitationEntity.a_10();
        }
        return super.createEntity(parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return createEntity(parcel);
    }
}
