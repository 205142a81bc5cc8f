/*
 * Defines a four-legged creature model whose part tree is declared once in createBodyLayer, then
 * animated and drawn every frame. createBodyLayer puts a body and four legs directly under the
 * root, and gives each leg two angled child pieces. The constructor receives the baked root and
 * keeps those five top-level parts in fields. m_6973_ writes a rotation into each leg from the
 * walk values, and m_7695_ draws the five parts with whatever rotations were last written, so the
 * animation call has to run first for a frame to show that frame's pose.
 */
package net.jalrodex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelSculk_Spider<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which this model's part tree is registered and looked up. It uses the sar
	 * namespace, the same namespace as the renderers' texture paths.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("sar", "model_sculk_spider"), "main");
	public final ModelPart body;
	public final ModelPart leg_right_front;
	public final ModelPart leg_right_back;
	public final ModelPart leg_left_back;
	public final ModelPart leg_left_front;

	/**
	 * Each string must match a name given to a root child in createBodyLayer. The child pieces
	 * cube_r1 to cube_r8 are not kept here; they are reached through their leg part.
	 */
	public ModelSculk_Spider(ModelPart root) {
		this.body = root.m_171324_("body");
		this.leg_right_front = root.m_171324_("leg_right_front");
		this.leg_right_back = root.m_171324_("leg_right_back");
		this.leg_left_back = root.m_171324_("leg_left_back");
		this.leg_left_front = root.m_171324_("leg_left_front");
	}

	/**
	 * Each leg's own pose sets only an offset, so the rotation that m_6973_ writes turns the whole
	 * leg, with both child pieces, about that point. Each child adds a fixed tilt of its own.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The body's cubes run from z -5.025 to 12 around a pivot at y 21. The four flat 2 by 2
		// pieces at z -5.025 sit 0.025 in front of the face at z -5 so that they do not share a
		// plane with it.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(44, 50).m_171488_(-3.0F, -4.0F, 8.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 43).m_171488_(-3.0F, -4.0F, -2.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 13).m_171488_(-2.0F, -3.0F, 2.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 48).m_171488_(-1.0F, -4.0F, 2.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 47).m_171488_(-3.0F, -2.0F, 2.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 8).m_171488_(-2.0F, -1.0F, -5.025F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 20).m_171488_(0.0F, -1.0F, -5.025F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 4).m_171488_(0.0F, -3.0F, -5.025F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 21).m_171488_(-2.0F, -3.0F, -5.025F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 43).m_171488_(-3.0F, -3.0F, -4.0F, 6.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(5, 42).m_171488_(-2.0F, -3.0F, -5.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(6, 43).m_171488_(-2.0F, -4.0F, -4.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 21.0F, -5.0F));

		// The right legs pivot at x -3 and their long piece extends toward negative x (-10 to 0).
		// The left legs mirror this at x 3 with the long piece running 0 to 10.
		PartDefinition leg_right_front = partdefinition.m_171599_("leg_right_front", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 20.0F, -5.0F));

		leg_right_front.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(19, 19).m_171488_(-10.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, -1.75F, 0.0F, 0.0F, 0.0F, -0.7854F));

		leg_right_front.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(39, 52).m_171488_(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition leg_right_back = partdefinition.m_171599_("leg_right_back", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 20.0F, 5.0F));

		leg_right_back.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(8, 14).m_171488_(-10.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.2F, -1.75F, 0.0F, 0.0F, 0.0F, -0.7854F));

		leg_right_back.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(42, 50).m_171488_(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, 0.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition leg_left_back = partdefinition.m_171599_("leg_left_back", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 20.0F, 5.0F));

		leg_left_back.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(37, 46).m_171488_(-1.0F, -2.0F, -1.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, 0.0F, 0.0F, 0.0F, -0.3927F));

		leg_left_back.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(30, 15).m_171488_(0.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, -1.75F, 0.0F, 0.0F, 0.0F, 0.7854F));

		PartDefinition leg_left_front = partdefinition.m_171599_("leg_left_front", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 20.0F, -5.0F));

		// This child's pivot is moved 10 along z and its cube starts at -11, so the cube still
		// spans z -1 to 1 like the other legs. Only the last rotation value is non-zero, so the
		// shifted pivot does not move it.
		leg_left_front.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(41, 43).m_171488_(-1.0F, -2.0F, -11.0F, 6.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.25F, 10.0F, 0.0F, 0.0F, -0.3927F));

		leg_left_front.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(31, 14).m_171488_(0.0F, -1.0F, -11.0F, 10.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.2F, -1.75F, 10.0F, 0.0F, 0.0F, 0.7854F));
		// The 64 by 64 size must agree with the UV offsets set by each m_171514_ call above.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Draws the five top-level parts in a fixed order, using the same light, overlay and colour
	 * for each.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_right_front.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_right_back.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_left_back.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leg_left_front.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Every leg's value is multiplied by limbSwingAmount, so when that is 0 all four legs return
	 * to their declared pose, whatever limbSwing is.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.leg_left_back.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// This leg runs at rate 1.0 while the other three use 0.6662, so its phase drifts against
		// theirs as limbSwing grows.
		this.leg_right_front.f_104204_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		// Adding π shifts the right back leg half a cycle from the two left legs, which share an
		// identical formula and so move together.
		this.leg_right_back.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		this.leg_left_front.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
