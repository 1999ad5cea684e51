// Stand-in for Play games' InvitationEntity creator (renamed library internal): compile only, for the
// creator that nothing reaches.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.InvitationEntity;

abstract class InvitationCreatorBase implements Parcelable.Creator
{
	public InvitationEntity createEntity(Parcel parcel)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Object[] newArray(int size)
	{
		return new InvitationEntity[size];
	}
}
