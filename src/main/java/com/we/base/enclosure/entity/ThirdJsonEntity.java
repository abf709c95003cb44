/*
 * JPA entity mapped to table bc_third_json. It stores a JSON text (descJson) against an object id,
 * an object type and a third-party type, on top of whatever BaseEntity declares. equals, canEqual
 * and hashCode first defer to the superclass and then compare every field declared here. Two
 * instances are therefore equal only when BaseEntity also judges them equal.
 */
package com.we.base.enclosure.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @description：做题转化json保存
 */
@Entity
@Table(name ="bc_third_json")
public class ThirdJsonEntity extends BaseEntity {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while this number is unchanged.
     */
    private static final long serialVersionUID = 7277924843328661678L;
    @Column
    private long objectId;

    @Column
    private String descJson;

    @Column
    private int objectType;

    @Column
    private int thirdpartyType;

    public long getObjectId() {
        return objectId;
    }

    public String getDescJson() {
        return descJson;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getThirdpartyType() {
        return thirdpartyType;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setDescJson(String descJson) {
        this.descJson = descJson;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setThirdpartyType(int thirdpartyType) {
        this.thirdpartyType = thirdpartyType;
    }

    @Override
    public String toString() {
        return "ThirdJsonEntity(objectId=" + this.getObjectId() + ", descJson=" + this.getDescJson() + ", objectType=" + this.getObjectType() + ", thirdpartyType=" + this.getThirdpartyType() + ")";
    }

    /**
     * The check is symmetric because other.canEqual(this) lets a subclass that overrides canEqual
     * refuse equality with a plain ThirdJsonEntity. descJson is compared null-safely: two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThirdJsonEntity)) {
            return false;
        } else {
            ThirdJsonEntity other = (ThirdJsonEntity)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else if (this.getObjectId() != other.getObjectId()) {
                return false;
            } else {
                Object thisDescJson = this.getDescJson();
                Object otherDescJson = other.getDescJson();
                if (thisDescJson == null) {
                    if (otherDescJson != null) {
                        return false;
                    }
                } else if (!thisDescJson.equals(otherDescJson)) {
                    return false;
                }

                if (this.getObjectType() != other.getObjectType()) {
                    return false;
                } else if (this.getThirdpartyType() != other.getThirdpartyType()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * A subclass that adds fields should override this to test for its own type, so that equals
     * stays symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThirdJsonEntity;
    }

    @Override
    public int hashCode() {
        // The hash accumulates with prime 59, in the same field order equals uses. It starts from
        // super.hashCode(), so equal objects hash alike as long as BaseEntity's hashCode agrees
        // with its own equals.
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        long objectId = this.getObjectId();
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same as
        // Long.hashCode. For example, objectId 1 gives 0 ^ 1 = 1.
        result = result * PRIME + (int)(objectId >>> 32 ^ objectId);
        Object descJson = this.getDescJson();
        // A null descJson contributes 0, which matches equals treating two nulls as equal.
        result = result * PRIME + (descJson == null ? 0 : descJson.hashCode());
        result = result * PRIME + this.getObjectType();
        result = result * PRIME + this.getThirdpartyType();
        return result;
    }
}
